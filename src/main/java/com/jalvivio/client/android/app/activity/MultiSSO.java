/*
 * Lists the multi-SSO sites inside the drawer activity's frame and opens MultiSSOBrowser for the
 * tapped site. The row labels come from the names array, and the keys array is read at the same
 * row position, so both arrays must list the sites in the same order, and the keys array must be
 * at least as long as the names array.
 */
package com.jalvivio.client.android.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalvivio.client.android.app.R;

/**
 * Lists the multi-SSO sites (R.array.multi_sso_names, keyed by R.array.multi_sso_keys). Picking one
 * opens it in MultiSSOBrowser, which reads the site's settings by the key in the extra "multi_sso".
 */
public class MultiSSO extends DrawerActivity {
	public ListView siteList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentPosition = -1;
		String title = getIntent().getStringExtra("title");
		titleTextView.setText(title != null ? title : getString(R.string.multi_sso_title));

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		siteList = (ListView) inflater.inflate(R.layout.multi_sso, null, false);
		// A top padding of actionBarHeight keeps the first row from lying under the action bar.
		siteList.setPaddingRelative(0, actionBarHeight, 0, 0);
		// Added at index 0, so it is drawn beneath any views the drawer activity already placed in
		// the frame.
		frameLayout.addView(siteList, 0);

		// Final so that the click listener can read it.
		final String[] keys = getResources().getStringArray(R.array.multi_sso_keys);
		siteList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.multi_sso_names)));
		siteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MultiSSO.this, MultiSSOBrowser.class);
				intent.putExtra("multi_sso", keys[position]);
				startActivity(intent);
			}
		});
	}
}
