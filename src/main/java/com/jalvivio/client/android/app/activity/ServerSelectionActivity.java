package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.Arrays;

/**
 * Debug screen listing the loyalty servers of R.array.server_url. Picking one stores it as the
 * "server_key" preference, rebuilds the shared API object for it and closes the screen.
 */
public class ServerSelectionActivity extends Activity {
    public ListView serverList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Select server");
        final String[] servers = getResources().getStringArray(R.array.server_url);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String current = prefs.getString("server_key", getString(R.string.server_selection_default));

        serverList = new ListView(this);
        serverList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        serverList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, servers));
        int currentIndex = Arrays.asList(servers).indexOf(current);
        if (currentIndex >= 0) {
            serverList.setItemChecked(currentIndex, true);
        }
        serverList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                prefs.edit().putString("server_key", servers[position]).apply();
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(ServerSelectionActivity.this);
                finish();
            }
        });
        setContentView(serverList);
    }
}
