/*
 * Builds the inbox screen in code inside the drawer activity's frame: a list that fills the space
 * above a delete button that starts hidden. Each onResume asks the drawer to load the messages,
 * and setValue copies the drawer's list into the adapter's backing list and clears any selection.
 * A long tap records the message code, and the delete button runs DeleteMessageTask, which deletes
 * on the server, then on the device, then reloads through getMessageApi, which leads back to
 * setValue. AppUtil.sPxAPI is the shared API session; it is saved and restored when the activity
 * is recreated.
 */
package com.jalvivio.client.android.app.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.MyMessageAdapter;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Message inbox: the guest's messages under date headers, newest read state kept on the device.
 * A tap opens or expands a message; a long tap selects it and shows the delete button, which
 * deletes the selected message on the server and reloads the list. The messages are loaded with
 * the drawer's message task (getMessageApi), whose result arrives through setValue.
 */
public class MyMessageActivityDesign1 extends DrawerActivity implements MyMessageAdapter.RecyclerViewItemClickListener {
    /**
     * Static because the message adapter shows and hides it directly.
     */
    public static Button btn_delete;

    public RecyclerView messagesRecyclerView;
    public MyMessageAdapter messageAdapter;
    public final List<Message> messages = new ArrayList<>();
    public Long selectedMessageCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentPosition = -1;
        // Restores the saved API session before anything on this screen uses it.
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }
        String title = getIntent().getStringExtra("title");
        titleTextView.setText(title != null ? title : "Messages");

        LinearLayout contentView = new LinearLayout(this);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setPaddingRelative(0, actionBarHeight, 0, 0);
        messagesRecyclerView = new RecyclerView(this);
        messagesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Height 0 with weight 1 gives the list all the space the button leaves.
        contentView.addView(messagesRecyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // Created anew in every onCreate, so the static field points at the button of the newest
        // screen.
        btn_delete = new Button(this);
        btn_delete.setText("DELETE");
        btn_delete.setVisibility(View.GONE);
        btn_delete.setOnClickListener(v -> {
            // Without a long-tapped message the press does nothing.
            if (selectedMessageCode != null) {
                new DeleteMessageTask(selectedMessageCode).execute();
            }
        });
        contentView.addView(btn_delete, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frameLayout.addView(contentView, 0);

        // The adapter gets this same list instance, so clearing and refilling it in setValue is
        // what changes the rows.
        messageAdapter = new MyMessageAdapter(this, messages, this, this);
        messagesRecyclerView.setAdapter(messageAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        currentPosition = -1;
        getMessageApi(this);
    }

    /**
     * Called by the drawer's message task once the grouped message list is ready.
     */
    @Override
    public void setValue() {
        super.setValue();
        // The list is refilled rather than replaced, which keeps the adapter's reference valid;
        // list holds the drawer's result.
        messages.clear();
        messages.addAll(list);
        // A reload drops any selection, so the stored code, the delete button and the adapter's
        // selection state are reset, and the cached view holders are cleared before the rows are
        // bound again.
        selectedMessageCode = null;
        btn_delete.setVisibility(View.GONE);
        messageAdapter.selectionMode = false;
        messageAdapter.selectedPosition = -1;
        messageAdapter.viewHolders.clear();
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemLongClick(Long code) {
        // Only the last long-tapped code is kept; a new long tap replaces it.
        selectedMessageCode = code;
    }

    /**
     * Returns either the server result or the PxException, so onPostExecute can tell success from
     * failure on the main thread.
     */
    public class DeleteMessageTask extends AsyncTask<Void, Void, Object> {
        public final long code;

        public DeleteMessageTask(long code) {
            this.code = code;
        }

        @Override
        public void onPreExecute() {
            if (!AppUtil.isConnected(MyMessageActivityDesign1.this)) {
                AppUtil.showToast(MyMessageActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                // Cancelled before it starts, the task never runs doInBackground or onPostExecute.
                cancel(true);
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            try {
                // The current time in milliseconds is sent along with the message code.
                return AppUtil.sPxAPI.deleteMessage(MyMessageActivityDesign1.this, String.valueOf(code), System.currentTimeMillis());
            } catch (PxException e) {
                return e;
            }
        }

        @Override
        public void onPostExecute(Object result) {
            if (result instanceof PxException) {
                AppUtil.showToast(MyMessageActivityDesign1.this, ((PxException) result).getMessage(), true);
                return;
            }
            // Once the server accepts, the message is also removed from the copy kept on the
            // device; the button is then hidden, the selection cleared and the list reloaded.
            AppUtil.sPxAPI.deleteMessage(getApplicationContext(), String.valueOf(code));
            btn_delete.setVisibility(View.GONE);
            selectedMessageCode = null;
            getMessageApi(MyMessageActivityDesign1.this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Matches the restore at the top of onCreate.
        outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
        super.onSaveInstanceState(outState);
    }
}
