/*
 * A WorkManager worker that goes through stored pickup orders, each an order id mapped to an end
 * time in "FLYBUY_ORDERS" SharedPreferences, and acts on the one-hour window before each end time.
 * Inside the window the order is removed from storage and a READY status is sent through hg, and
 * the order is saved again if that call reports only an error. After the end time the order is
 * removed and its tagged work is cancelled. Before the window the worker schedules another run of
 * itself, tagged with the order id, for the moment the window opens. An empty store cancels all
 * work.
 */
package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import o.acw;
import o.hg;
import o.CurbsidePickupOrder;
import o.pd;
import o.qm;
import o.rd;
import o.zk;

public class FlyBuyWorker extends Worker {
    private final String TAG = FlyBuyWorker.class.getSimpleName();
    private Context context;

    public FlyBuyWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        // The context passed in by WorkManager, used for SharedPreferences and WorkManager
        // lookups.
        context = appContext;
    }

    @Override
    public Result doWork() {
        try{
            ArrayList<CurbsidePickupOrder> orders =getOrders();
            // getOrders never returns null, so in practice only an empty store takes the else
            // branch.
            if(orders!=null && orders.size()>0){
                for(final CurbsidePickupOrder order : orders){
                    final String endTimeStr=order.MediaBrowserCompat$CustomActionResultReceiver();
                    final int orderId = order.IconCompatParcelizer();
                    if(!TextUtils.isEmpty(endTimeStr)){
                        try{
                            // The end time must match "yyyyMMdd HH:mm" in the device's default
                            // time zone. A parse failure lands in the per-order catch, and that
                            // order is left untouched.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH);
                            Calendar expTime= Calendar.getInstance();
                            expTime.setTime(sdf.parse(endTimeStr));
                            expTime.set(Calendar.SECOND, 0);
                            long expirationBarcodeDate=expTime.getTimeInMillis();
                            expTime.add(Calendar.HOUR, -1);
                            // This is the start of the window, one hour before the end time.
                            long barodeDate=expTime.getTimeInMillis();
                            long currentTime=Calendar.getInstance().getTimeInMillis();
                            // Both bounds are inclusive, so a run at exactly the end time still
                            // sends READY.
                            if(currentTime>=barodeDate && currentTime<=expirationBarcodeDate){
                                //Make status ready to destroy the order
                                removeOrder(String.valueOf(orderId));
                                hg.MediaBrowserCompat$CustomActionResultReceiver(orderId, qm.READY, new acw<rd, pd, zk>() {
                                    @Override
                                    public zk IconCompatParcelizer(rd response, pd error) {
                                        // The order is re-stored only when there is an error and
                                        // no response, so it is retried on a later run.
                                        if (error!=null&&response==null){
                                            saveOrder(String.valueOf(orderId), endTimeStr);
                                        }
                                        return null;
                                    }
                                });

                                continue;
                            }else if(currentTime>expirationBarcodeDate){
                                // Order has expired: drop it and cancel its schedule
                                removeOrder(String.valueOf(orderId));
                                // Work tagged with the order id is cancelled so that no pending
                                // run remains for an order that is gone.
                                WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(orderId));
                                continue;
                            }

                            // Cancel flybuy specific background task schedule.
                            WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(orderId));

                            // Schedule this worker to run again when the one-hour window before expiry opens
                            OneTimeWorkRequest flyBuyWorker = new OneTimeWorkRequest.Builder(FlyBuyWorker.class)
                                    .setInitialDelay(barodeDate-currentTime, TimeUnit.MILLISECONDS)
                                    .addTag(String.valueOf(orderId))
                                    .build();
                            WorkManager.getInstance(context).enqueue(flyBuyWorker);
                        }catch (Exception e){

                        }
                    }
                }
            }else{
                // Cancel all background task schedules.
                WorkManager.getInstance(context).cancelAllWork();
            }
            // The result is success even when individual orders failed in the inner catch.
            return Result.success();

        }catch (Exception e){
            // If there were errors, return FAILURE
            return Result.failure();
        }
    }

    private ArrayList<CurbsidePickupOrder> getOrders(){
        ArrayList<CurbsidePickupOrder> listOfOrders = new ArrayList<CurbsidePickupOrder>();
        try{
            SharedPreferences prfs = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if(prfs!=null) {
                Map<String, ?> listToFetch = prfs.getAll();
                if(listToFetch!=null&& listToFetch.size()>0){
                    for (Map.Entry<String, ?> entry : listToFetch.entrySet()) {
                        entry.getKey();
                        entry.getValue();
                        CurbsidePickupOrder order = new CurbsidePickupOrder();
                        // A non-numeric key throws here. The catch outside the loop then returns
                        // only the orders parsed before it.
                        order.RemoteActionCompatParcelizer(Integer.parseInt(entry.getKey()));
                        order.MediaBrowserCompat$CustomActionResultReceiver(entry.getValue().toString());
                        listOfOrders.add(order);
                    }
                }
            }
        }catch (Exception e){

        }
       return listOfOrders;
    }

    private boolean removeOrder(String orderId){
        boolean status=false;
        try{
            SharedPreferences prfs = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if(prfs!=null){
                SharedPreferences.Editor editor = prfs.edit();
                editor.remove(orderId);
                // commit writes synchronously and returns whether the write succeeded. The result
                // stays false if an exception is thrown.
                status=editor.commit();

            }
        }catch (Exception e){

        }
        return status;
    }

    private boolean saveOrder(String oderId, String exp_time){
        boolean status=false;
        try{
            SharedPreferences prfs = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if(prfs!=null){
                SharedPreferences.Editor editor = prfs.edit();
                // An existing entry for the same id is overwritten with the given end time.
                editor.putString(oderId, exp_time);
                status=editor.commit();
            }
        }catch (Exception e){

        }
        return status;
    }
}
