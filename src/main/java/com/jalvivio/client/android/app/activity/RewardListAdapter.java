/*
 * Backs a list of reward wallets, turning each RewardsListItem into one row with its image, name,
 * balance and a text of upcoming expirations. getView reuses a recycled row when given one and
 * sets every field again, so no text from an earlier item stays behind.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.api.Expiration;
import com.jalvivio.client.android.app.R;

import support.common.text.util.TextHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

public class RewardListAdapter extends BaseAdapter {

	public Context ctx1;
	public ArrayList<RewardsListItem> rewardsList;
	public Activity activity;

	public RewardListAdapter(Context context,ArrayList<RewardsListItem> rewardsList) {

		this.ctx1=context;
		this.rewardsList=rewardsList;
	}

	@Override
	public int getCount() {

		return rewardsList.size();
	}

	@Override
	public Object getItem(int position) {

		return rewardsList.get(position);
	}

	@Override
	public long getItemId(int position) {

		// The row position doubles as its id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if(convertView==null)
		{   
			LayoutInflater inflater=(LayoutInflater)ctx1.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
			convertView=inflater.inflate(R.layout.rewards_list, null);;
		}

		TextView walletName = (TextView) convertView.findViewById(R.id.rewards_name);
		TextView expireDate = (TextView) convertView.findViewById(R.id.rewards_expiredate);
		TextView walletBalence = (TextView)convertView.findViewById(R.id.rewards_balence);
		ImageView walletImage = (ImageView) convertView.findViewById(R.id.rewards_image);
		walletImage.setImageBitmap(rewardsList.get(position).getWalletDrawable());
		walletName.setText(rewardsList.get(position).getWalletName());
		walletBalence.setText(rewardsList.get(position).getWalletBal());

		// Cleared first because a recycled row may still show another wallet's expirations; with
		// no expirations it stays empty.
		expireDate.setText("");
		if(rewardsList.get(position).getWalletExpire()!=null) 
		{   String expireDateString  = "";
			for (Expiration expi: rewardsList.get(position).getWalletExpire()) {
				// An amount above 1 gives "5 expire on ...", while 1 or less keeps the "s", as in
				// "1 expires on ...".
				String isOnly="s";
				if(expi.getAmount().compareTo(new BigDecimal(1)) > 0) 
				{  isOnly = "";
				}   
				// A single expiration becomes the whole text; with several, each entry after the
				// first is joined on after a newline.
				if(rewardsList.get(position).getWalletExpire().size() == 1) {
					expireDateString = new StringBuilder().append(expi.getAmount()).append(" expire").append(isOnly).append(" on ").append(expi.getExpirationDate().toString()).toString();
				}   else { 
					if(expireDateString != "") 
						expireDateString = TextHelper.join(expireDateString,"\n").toString();
					expireDateString = new StringBuilder().append(expireDateString).append(expi.getAmount()).append(" expire").append(isOnly).append(" on ").append(expi.getExpirationDate().toString()).toString();
				}   
			}   
			if(expireDateString != ""){
				expireDate.setText(expireDateString);
			}   
		} 
		return convertView;
	}
}
