/*
 * Opens the flash brush submenu on finger-down. It shows the menu strip and paint3Layout and hides
 * the other two paint layouts. It then sizes the four flash buttons and wires each one to a
 * listener that sets its tool. The listeners are created anew on every press, replacing the old
 * ones, and every touch event is consumed.
 */
package com.daltevo.glowdrawplus;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

final class FlashMenuTouchListener implements View.OnTouchListener {

	FlashMenuTouchListener(GlowPaintActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View view, MotionEvent motionevent) {
		if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
			activity.menuTypesLayout.setVisibility(View.VISIBLE);
			activity.paint3Layout.setVisibility(View.VISIBLE);
			activity.paint1Layout.setVisibility(View.GONE);
			activity.paint2Layout.setVisibility(View.GONE);
			ImageView flashView = activity.findViewById(R.id.flash);
			// Each button is displayHeight/14 tall and displayHeight/8 wide; a 1920 px display
			// gives 137 by 240.
			flashView.getLayoutParams().height = GlowPaintActivity.displayHeight / 14;
			flashView.getLayoutParams().width = GlowPaintActivity.displayHeight / 8;
			ImageView flashEmbossView = activity.findViewById(R.id.flashEmboss);
			flashEmbossView.getLayoutParams().height = GlowPaintActivity.displayHeight / 14;
			flashEmbossView.getLayoutParams().width = GlowPaintActivity.displayHeight / 8;
			ImageView flashEmboss1View = activity.findViewById(R.id.flashEmboss1);
			flashEmboss1View.getLayoutParams().height = GlowPaintActivity.displayHeight / 14;
			flashEmboss1View.getLayoutParams().width = GlowPaintActivity.displayHeight / 8;
			ImageView flashEmboss2View = activity.findViewById(R.id.flashEmboss2);
			flashEmboss2View.getLayoutParams().height = GlowPaintActivity.displayHeight / 14;
			flashEmboss2View.getLayoutParams().width = GlowPaintActivity.displayHeight / 8;
			// The buttons map to tools in order: flash to 8, flashEmboss to 9, flashEmboss1 to 10
			// and flashEmboss2 to 11.
			flashView.setOnClickListener(new FlashRainbowGlowClickListener(this));
			flashEmbossView.setOnClickListener(new FlashMbossRainbowClickListener(this));
			flashEmboss1View.setOnClickListener(new FlashMbossGlowClickListener(this));
			flashEmboss2View.setOnClickListener(new FlashMbossSingleGlowClickListener(this));
		}
		return true;
	}

	/**
	 * The four flash click listeners reach the activity and its paint view through this field.
	 */
	final GlowPaintActivity activity;
}
