/*
 * Backs a list of share targets, each a ShareAppInfo, and shows each target's icon and name. Row
 * views are recycled through a ViewHolderCache kept as the view's tag. Every bind resizes the
 * icon, tints the name with its paired colour from AppData and attaches a ShareClickListener that
 * holds the row's position.
 */
package com.daltevo.glowdrawplus;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class AppShareAdapter extends BaseAdapter {

	public AppShareAdapter(FinalScreenActivity finalscreenactivity,
			Context context, ArrayList arraylist) {
		super();
		owner = finalscreenactivity;
		this.context = context;
		apps = arraylist;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return apps.size();
	}

	public final Object getItem(int i) {
		return apps.get(i);
	}

	/**
	 * The position doubles as the id, so ids are stable only while the list order stays the same.
	 */
	public final long getItemId(int i) {
		return i;
	}

	public final View getView(int i, View view, ViewGroup viewgroup) {
		// A new row is inflated and its views looked up only the first time; a recycled row gets
		// its holder back from the tag.
		if (view == null) {
			view = inflater.inflate(R.layout.item_layout, null);
			viewHolder = new ViewHolderCache(this);
			viewHolder.shareIcon = view.findViewById(R.id.shareicon);
			viewHolder.nameView = view.findViewById(R.id.appnametv);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolderCache) view.getTag();
		}
		// The icon is a square a seventh of the screen width, 154 px for 1080 (1080/7 = 154.3,
		// truncated).
		viewHolder.shareIcon.getLayoutParams().height = owner.screenWidth / 7;
		viewHolder.shareIcon.getLayoutParams().width = owner.screenWidth / 7;
		viewHolder.shareIcon.setImageDrawable(((ShareAppInfo) apps.get(i)).getIcon());
		viewHolder.nameView.setText(((ShareAppInfo) apps.get(i)).getAppName());
		// Walks the indices of appColors and compares the name with appNames at the same index, so
		// appNames must be at least as long. The first case-insensitive match wins, and its colour
		// string must be in a form Color.parseColor accepts, such as #RRGGBB.
		for (int count = 0; count < AppData.appColors.size(); count++) {
			if (!((ShareAppInfo) apps.get(i)).getAppName().equalsIgnoreCase((String) AppData.appNames.get(count)))
				continue;
			viewHolder.nameView.setTextColor(Color.parseColor((String) AppData.appColors.get(count)));
			break;
		}
		// The store link is stored on the owner here, before any click, because ShareClickListener
		// reads it from there.
		owner.appStoreLink = "https://play.google.com/store/apps/details?id=" + owner.getPackageName();
		viewHolder.shareIcon.setOnClickListener(new ShareClickListener(this, i));
		return view;
	}

	ArrayList apps;
	Context context;
	LayoutInflater inflater;
	final FinalScreenActivity owner;
	/**
	 * A scratch reference that is reassigned on every getView call; it is valid only within that
	 * call.
	 */
	ViewHolderCache viewHolder;
}
