/*
 * Draws glowing finger strokes into an offscreen bitmap, which it then paints to the screen. Touch
 * events pass from onTouchEvent to touch_start, touch_move and touch_up, which build a main path
 * and a second path and draw them with two paints: a thin core paint1 and a wider blurred or
 * embossed paint2. The brush behaviour comes from the static GlowPaintActivity.selectedTool, which
 * is read on every event, while the public mode methods swap in new paints beforehand. The bitmap
 * exists only after onSizeChanged, so drawing needs the view to have been laid out first.
 */
package com.daltevo.glowdrawplus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MyView extends View {

	/**
	 * Offscreen layer that accumulates every stroke; it is recreated empty on each size change.
	 */
	private Bitmap bitmap;
	/**
	 * Canvas backed by bitmap; the touch handlers and onDraw stroke into it, so drawings persist
	 * from frame to frame.
	 */
	private Canvas canvas;
	
	/**
	 * Stroke built from the current gesture; it is cleared at touch_start and touch_up, and
	 * several tools also reset it after each move segment.
	 */
	private Path path;
	/**
	 * Receives the same points as path. Tools 1 to 3 draw it with paint2 and reset it per segment,
	 * while path keeps growing.
	 */
	private Path mirrorPath;
	private Paint bitmapPaint;
	
	public MaskFilter blurFilter;
	private MaskFilter embossFilter;
	
	private Paint paint1;
	private Paint paint2;
	/**
	 * Palette stepped through by colorIndex, one entry per accepted move.
	 */
	private int[] colors;
	/**
	 * Last accepted touch position, used as the control point of the next curve segment and as the
	 * end point in touch_up.
	 */
	private float x;
	private float y;
	
	Context context;
	/**
	 * Minimum movement in pixels along either axis before a move adds a segment; with 1, a move
	 * from (10,10) to (10.5,10.9) is ignored.
	 */
	private static final float TOUCH_TOLERANCE = 1;
	
	public MyView(Context context) {
		super(context);
		this.context = context;
    	
		initPaints();
    }
	public MyView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
         
        initPaints();
    }

    public MyView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        this.context = context;
        initPaints();
    }

    /**
     * Index into colors that is shared by all tools and never reset; with 14 entries it runs 1, 2
     * … 13, then 0.
     */
    int colorIndex = 0;
	/**
	 * Builds the default setup: a 5-pixel white core paint1 and a 10-pixel paint2 with a normal
	 * blur of radius 10, both with round joins and caps. Every constructor calls it, so the paths,
	 * paints and filters are non-null before any touch arrives.
	 */
	private void initPaints() {
		
    	// Rainbow Color
    	colors = new int[] { Color.RED, Color.MAGENTA,Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED, Color.RED, Color.rgb(255, 127, 0), Color.YELLOW, Color.GREEN, Color.BLUE, Color.rgb(75, 0, 130 ),Color.rgb(139, 0, 255)  };
    	
    	paint1 = new Paint();
		paint1.setAntiAlias(true);
		paint1.setDither(true);
		paint1.setStyle(Paint.Style.STROKE);
		paint1.setStrokeJoin(Paint.Join.ROUND);
		paint1.setStrokeCap(Paint.Cap.ROUND);
		
		paint1.setStrokeWidth(5);
		paint1.setColor(Color.WHITE);
		
		paint2 = new Paint();
		paint2.setAntiAlias(true);
		paint2.setDither(true);
		paint2.setStyle(Paint.Style.STROKE);
		paint2.setStrokeJoin(Paint.Join.ROUND);
		paint2.setStrokeCap(Paint.Cap.ROUND);
		paint2.setStrokeWidth(10);
		// Public radius-8 blur; paint2 below gets its own radius-10 filter rather than this one.
		blurFilter = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);
		
		paint2.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
		
		// Emboss lit from direction (1,1,1) with ambient 0.4, specular 6 and blur radius 3.5; the
		// embossed modes share this single instance.
		embossFilter = new EmbossMaskFilter(new float[] { 1, 1, 1 }, 0.4f, 6, 3.5f);
		
		path = new Path();
		mirrorPath = new Path();
		bitmapPaint = new Paint(Paint.DITHER_FLAG);
	
		
	}
	
	/**
	 * With true, replaces paint2 with a fresh 10-pixel round stroke that has no mask filter,
	 * keeping paint1; with false, nothing changes.
	 */
	public void rainbow(boolean res){
	if(res){
		paint2 = new Paint();
		
			paint2.setAntiAlias(true);
			paint2.setDither(true);
			paint2.setStyle(Paint.Style.STROKE);
			paint2.setStrokeJoin(Paint.Join.ROUND);
			paint2.setStrokeCap(Paint.Cap.ROUND);
			paint2.setStrokeWidth(10);
			
			
			
		}
	}
	
	/**
	 * Same as rainbow, except the new paint2 carries the shared emboss filter.
	 */
	public void rainbowmboss(boolean res){
		if(res){
			paint2 = new Paint();
				paint2.setAntiAlias(true);
				paint2.setDither(true);
				paint2.setStyle(Paint.Style.STROKE);
				paint2.setStrokeJoin(Paint.Join.ROUND);
				paint2.setStrokeCap(Paint.Cap.ROUND);
				paint2.setStrokeWidth(10);
				paint2.setMaskFilter(embossFilter);
			
			}
		}
	
	
	/**
	 * Resets paint2 the same way rainbow does; flashMboss below adds the emboss filter on top.
	 */
	public void flash(boolean res){
		if(res){
			paint2 = new Paint();
			paint2.setAntiAlias(true);
			paint2.setDither(true);
			paint2.setStyle(Paint.Style.STROKE);
			paint2.setStrokeJoin(Paint.Join.ROUND);
			paint2.setStrokeCap(Paint.Cap.ROUND);
			paint2.setStrokeWidth(10);
			
			
		}
		
	}
	
	public void flashMboss(boolean res){
		if(res){
			paint2 = new Paint();
			paint2.setAntiAlias(true);
			paint2.setDither(true);
			paint2.setStyle(Paint.Style.STROKE);
			paint2.setStrokeJoin(Paint.Join.ROUND);
			paint2.setStrokeCap(Paint.Cap.ROUND);
			paint2.setStrokeWidth(10);
			paint2.setMaskFilter(embossFilter);
			
			
			
		}
		
	}
	
	/**
	 * Puts both current paints into CLEAR mode at full alpha, so later strokes wipe bitmap pixels
	 * to transparent. The effect lasts only until a mode method replaces a paint with a new
	 * object, which has no transfer mode.
	 */
	public void erase(){
		paint1.setXfermode(null);		
		paint1.setAlpha(0xFF);
		paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		

		paint2.setXfermode(null);		
		paint2.setAlpha(0xFF);
		paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
	}
	
	/**
	 * With true, rebuilds the initPaints pair as fresh objects, which also drops any CLEAR mode
	 * that erase set.
	 */
	public void singleGlow(boolean res){
		
		if(res){
			paint1 = new Paint();
			paint1.setAntiAlias(true);
			paint1.setDither(true);
			paint1.setStyle(Paint.Style.STROKE);
			paint1.setStrokeJoin(Paint.Join.ROUND);
			paint1.setStrokeCap(Paint.Cap.ROUND);
			
			paint1.setStrokeWidth(5);
			paint1.setColor(Color.WHITE);
			
			paint2 = new Paint();
			paint2.setAntiAlias(true);
			paint2.setDither(true);
			paint2.setStyle(Paint.Style.STROKE);
			paint2.setStrokeJoin(Paint.Join.ROUND);
			paint2.setStrokeCap(Paint.Cap.ROUND);
			paint2.setStrokeWidth(10);
			
			paint2.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
			
			
			
		}
	}
	
	/**
	 * With true it matches singleGlow; with false only paint2 is replaced, by an unblurred stroke,
	 * and paint1 keeps its state.
	 */
	public void singleGlowdots(boolean res){
		
		if(res){
			paint1 = new Paint();
			paint1.setAntiAlias(true);
			paint1.setDither(true);
			paint1.setStyle(Paint.Style.STROKE);
			paint1.setStrokeJoin(Paint.Join.ROUND);
			paint1.setStrokeCap(Paint.Cap.ROUND);
			
			paint1.setStrokeWidth(5);
			paint1.setColor(Color.WHITE);
			
			paint2 = new Paint();
			paint2.setAntiAlias(true);
			paint2.setDither(true);
			paint2.setStyle(Paint.Style.STROKE);
			paint2.setStrokeJoin(Paint.Join.ROUND);
			paint2.setStrokeCap(Paint.Cap.ROUND);
			paint2.setStrokeWidth(10);
			
			paint2.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
			
			
		}
		else {
			paint2 = new Paint();
			paint2.setAntiAlias(true);
			paint2.setDither(true);
			paint2.setStyle(Paint.Style.STROKE);
			paint2.setStrokeJoin(Paint.Join.ROUND);
			paint2.setStrokeCap(Paint.Cap.ROUND);
			paint2.setStrokeWidth(10);
			
			
		}
	}
	
	/**
	 * Builds the same fresh core-and-blur pair as singleGlow; the changing colors come from
	 * touch_move once tool 4 is selected.
	 */
	public void rainbowGlow(boolean res){
		if(res){
			paint1 = new Paint();
			paint1.setAntiAlias(true);
			paint1.setDither(true);
			paint1.setStyle(Paint.Style.STROKE);
			paint1.setStrokeJoin(Paint.Join.ROUND);
			paint1.setStrokeCap(Paint.Cap.ROUND);
			
			paint1.setStrokeWidth(5);
			paint1.setColor(Color.WHITE);
			
			paint2 = new Paint();
			paint2.setAntiAlias(true);
			paint2.setDither(true);
			paint2.setStyle(Paint.Style.STROKE);
			paint2.setStrokeJoin(Paint.Join.ROUND);
			paint2.setStrokeCap(Paint.Cap.ROUND);
			paint2.setStrokeWidth(10);
			
			paint2.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
			
						
		}
	}
	
	/**
	 * Same pair again; tool 3's spaced-point path in touch_move gives this mode its look.
	 */
	public void rainbowGlowdots(boolean res){
		if(res){
			paint1 = new Paint();
			paint1.setAntiAlias(true);
			paint1.setDither(true);
			paint1.setStyle(Paint.Style.STROKE);
			paint1.setStrokeJoin(Paint.Join.ROUND);
			paint1.setStrokeCap(Paint.Cap.ROUND);
			
			paint1.setStrokeWidth(5);
			paint1.setColor(Color.WHITE);
			
			paint2 = new Paint();
			paint2.setAntiAlias(true);
			paint2.setDither(true);
			paint2.setStyle(Paint.Style.STROKE);
			paint2.setStrokeJoin(Paint.Join.ROUND);
			paint2.setStrokeCap(Paint.Cap.ROUND);
			paint2.setStrokeWidth(10);
			
			paint2.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
			
			
		}
	}

	/**
	 * Draws the accumulated bitmap, then strokes the in-progress path into the bitmap's own
	 * canvas, where it shows on the next frame. This needs onSizeChanged to have run first. Tools
	 * 0 and 4 put paint2 under paint1, tools 1 to 3 use the second path for paint2, tools 5 to 10
	 * put paint2 on top, and any other value draws only the bitmap.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
		// the current stroke is drawn onto the bitmap's canvas
		if(GlowPaintActivity.selectedTool==0){
		this.canvas.drawPath(path, paint2);
		this.canvas.drawPath(path, paint1);
		 
		}
		else if(GlowPaintActivity.selectedTool==1 || GlowPaintActivity.selectedTool==2 || GlowPaintActivity.selectedTool==3 ){
			this.canvas.drawPath(mirrorPath, paint2);
			this.canvas.drawPath(path, paint1);
		}
		else if(GlowPaintActivity.selectedTool==4){
			this.canvas.drawPath(path, paint2);
			this.canvas.drawPath(path, paint1);
		}
		else if(GlowPaintActivity.selectedTool==5 || GlowPaintActivity.selectedTool==6 || GlowPaintActivity.selectedTool==7 || GlowPaintActivity.selectedTool==8 || GlowPaintActivity.selectedTool==9){
			this.canvas.drawPath(path, paint1);
			this.canvas.drawPath(path, paint2);
		}
		
		else if(GlowPaintActivity.selectedTool==10){
			this.canvas.drawPath(path, paint1);
			this.canvas.drawPath(path, paint2);
		}
	}

	/**
	 * Allocates a new ARGB bitmap matching the view's size, so any earlier drawing is discarded
	 * when the size changes.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
	}

	/**
	 * Clears both paths, starts them at the touch point and records that point as the last
	 * position.
	 */
	private void touch_start(float x, float y) {
		
		path.reset();
		mirrorPath.reset();
		path.moveTo(x, y);
		mirrorPath.moveTo(x, y);
		this.x = x;
		this.y = y;
	}
	
	int moveCount = 0;
	/**
	 * Adds a smoothed segment once the finger has moved at least the tolerance. The selected tool
	 * then draws straight into the bitmap and advances the shared color.
	 */
	private void touch_move(float x, float y) {
		moveCount++;
		
		float dx = Math.abs(x - this.x);
		float dy = Math.abs(y - this.y);

		if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
			
			// Uses the previous point as the control point and ends at the midpoint: from (0,0)
			// moving to (10,4), the curve ends at (5,2), and the lineTo below reaches (10,4).
			path.quadTo(this.x, this.y, (this.x + x) / 2, (this.y + y)/2);
			mirrorPath.quadTo(this.x, this.y, (this.x + x) / 2, (this.y + y)/2);
			this.x = x;
	        this.y = y;
	
	        // Tools 3 and 4 restart path at the new point, so it gets only a zero-length segment
	        // there instead of a connected line; other tools join it with a straight line.
	        if(GlowPaintActivity.selectedTool!=3 && GlowPaintActivity.selectedTool!=4){
	        	path.lineTo(this.x, this.y);
	        }
	        else {
	        	
	        	path.moveTo(this.x, this.y);
	        	path.lineTo(this.x, this.y);
	        	mirrorPath.moveTo(this.x, this.y);
	        		        	
	        }
	        
	        // The second path is always extended with a line, whatever the tool.
	        mirrorPath.lineTo(this.x, this.y);
	        
	        if(GlowPaintActivity.selectedTool==0)
			{
				// Path is not reset here, so each move redraws the whole stroke so far in the next
				// color; restarting the subpath at the current point keeps the next curve from
				// joining back.
				canvas.drawPath(path, paint2);
				// Wraps at the last index: from 13 it goes to 0, otherwise it steps up by one. The
				// same step repeats in every tool branch below.
				if( colorIndex>=colors.length -1)
				colorIndex = 0;
				else
					colorIndex++;
				paint2.setColor(colors[colorIndex]);
				paint2.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.OUTER));
				path.moveTo(this.x, this.y);
			}
			
			else if(GlowPaintActivity.selectedTool==1){
				// Tool 1 draws the latest second-path segment with paint2 and the full path with
				// paint1. It recolors only paint1 and gives it an inner blur, then resets the
				// second path so paint2 draws each segment once.
				canvas.drawPath(mirrorPath, paint2);
				canvas.drawPath(path, paint1);
				if( colorIndex>=colors.length -1)
				colorIndex = 0;
				else
					colorIndex++;
				paint1.setColor(colors[colorIndex]);
				paint1.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.INNER));
				mirrorPath.reset();
				mirrorPath.moveTo(this.x, this.y);
				
			}
			
			else if(GlowPaintActivity.selectedTool==2){
			// Tool 2 works like tool 1, but both paints take the new color.
			canvas.drawPath(mirrorPath, paint2);
			canvas.drawPath(path, paint1);
			if( colorIndex>=colors.length -1)
			colorIndex = 0;
			else
				colorIndex++;
			paint2.setColor(colors[colorIndex]);
			paint1.setColor(colors[colorIndex]);
			paint1.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.INNER));
			mirrorPath.reset();
	        mirrorPath.moveTo(this.x, this.y);
			}
        	
			else if(GlowPaintActivity.selectedTool==3){
				// Tool 3 matches tool 2; the difference comes from the spaced-point path built
				// above.
				canvas.drawPath(mirrorPath, paint2);
				canvas.drawPath(path, paint1);
				if( colorIndex>=colors.length -1)
				colorIndex = 0;
				else
					colorIndex++;
				paint2.setColor(colors[colorIndex]);
				paint1.setColor(colors[colorIndex]);
				paint1.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.INNER));
				mirrorPath.reset();
				mirrorPath.moveTo(this.x, this.y);
				
			}
			
			else if(GlowPaintActivity.selectedTool==4){
				// Tool 4 repeats tool 0's outer-blur stepping on the spaced-point path.
				canvas.drawPath(path, paint2);
				if( colorIndex>=colors.length -1)
				colorIndex = 0;
				else
					colorIndex++;
				paint2.setColor(colors[colorIndex]);
				paint2.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.OUTER));
				path.moveTo(this.x, this.y);
			}
			
			else if(GlowPaintActivity.selectedTool==5){
				// Tool 5 draws the current segment with both paints, then resets path so each
				// segment is stamped once, in its own color, with an inner blur on paint2.
				canvas.drawPath(path, paint1);
				canvas.drawPath(path, paint2);
				if( colorIndex>=colors.length -1)
				colorIndex = 0;
				else
					colorIndex++;
				paint2.setColor(colors[colorIndex]);
				paint2.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.INNER));
				path.reset();
				path.moveTo(this.x, this.y);
			}
			
			else if(GlowPaintActivity.selectedTool==6){
				// Tool 6 draws the short path with paint1 but the second path with paint2; the
				// second path is not reset here, so it keeps growing for the whole gesture.
				canvas.drawPath(path, paint1);
				canvas.drawPath(mirrorPath, paint2);
				if( colorIndex>=colors.length -1)
				colorIndex = 0;
				else
					colorIndex++;
				paint2.setColor(colors[colorIndex]);
				paint1.setColor(colors[colorIndex]);
				paint2.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.OUTER));
				path.reset();
				path.moveTo(this.x, this.y);
				
			}
			
			else if(GlowPaintActivity.selectedTool==7){
				// Tools 7 and 8 never reset path, so each move redraws the whole stroke in the
				// next color; tool 8 also gives paint1 an outer blur.
				canvas.drawPath(path, paint1);
				canvas.drawPath(path, paint2);
				if( colorIndex>=colors.length -1)
				colorIndex = 0;
				else
					colorIndex++;
				paint1.setColor(colors[colorIndex]);
				paint2.setColor(colors[colorIndex]);
			}
			
			else if(GlowPaintActivity.selectedTool==8){
				canvas.drawPath(path, paint1);
				canvas.drawPath(path, paint2);
				if( colorIndex>=colors.length -1)
				colorIndex = 0;
				else
					colorIndex++;
				paint1.setColor(colors[colorIndex]);
				paint2.setColor(colors[colorIndex]);
				paint1.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.OUTER));
				
			}
			
			else if(GlowPaintActivity.selectedTool==9){
				// Tool 9 draws the growing second path with both paints, an outer blur under a
				// solid blur, and resets only the main path.
				canvas.drawPath(mirrorPath, paint2);
				canvas.drawPath(mirrorPath, paint1);
				if( colorIndex>=colors.length -1)
				colorIndex = 0;
				else
					colorIndex++;
				paint2.setColor(colors[colorIndex]);
				paint1.setColor(colors[colorIndex]);
				paint2.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.OUTER));
				paint1.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.SOLID));
				path.reset();
				path.moveTo(this.x, this.y);
				
			}
			
			else if(GlowPaintActivity.selectedTool==10){
				// Tool 10 stamps each segment with an outer-blurred paint2 and a solid-blurred
				// paint1; tool 11 below does the same but with an inner blur on paint1.
				canvas.drawPath(path, paint1);
				canvas.drawPath(path, paint2);
				if( colorIndex>=colors.length -1)
				colorIndex = 0;
				else
					colorIndex++;
				paint2.setColor(colors[colorIndex]);
				paint2.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.OUTER));
				paint1.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.SOLID));
				path.reset();
				path.moveTo(this.x, this.y);
			}
			
			else if(GlowPaintActivity.selectedTool==11){
				canvas.drawPath(path, paint1);
				canvas.drawPath(path, paint2);
				if( colorIndex>=colors.length -1)
				colorIndex = 0;
				else
					colorIndex++;
				paint2.setColor(colors[colorIndex]);
				paint2.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.OUTER));
				paint1.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.INNER));
				path.reset();
				path.moveTo(this.x, this.y);
			}
		}
	}

	/**
	 * Finishes both paths at the last accepted point rather than at the up event's position, draws
	 * them into the bitmap with the same pairing as onDraw, then clears them.
	 */
	private void touch_up() {
		path.lineTo(x, y);
        mirrorPath.lineTo(x, y);
        if(GlowPaintActivity.selectedTool==0){
			canvas.drawPath(path, paint2);
			canvas.drawPath(path, paint1);
		}
		else if(GlowPaintActivity.selectedTool==1 || GlowPaintActivity.selectedTool==2 || GlowPaintActivity.selectedTool==3 ){
			canvas.drawPath(mirrorPath, paint2);
			canvas.drawPath(path, paint1);
		}
		else if(GlowPaintActivity.selectedTool==4){
			canvas.drawPath(path, paint2);
			canvas.drawPath(path, paint1);
		}
		else if(GlowPaintActivity.selectedTool==5 || GlowPaintActivity.selectedTool==6 || GlowPaintActivity.selectedTool==7 || GlowPaintActivity.selectedTool==8 || GlowPaintActivity.selectedTool==9 || GlowPaintActivity.selectedTool==10 ){
			canvas.drawPath(path, paint1);
			canvas.drawPath(path, paint2);
		}
       
        
		// kill this so we don't double draw
		path.reset();
		mirrorPath.reset();
	}
	
	/**
	 * Sends down, move and up actions to the stroke builders and requests a redraw after each.
	 * Other actions, such as cancel, are ignored, and returning true keeps the rest of the gesture
	 * coming to this view.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touch_start(x, y);
				invalidate();
				break;
			case MotionEvent.ACTION_MOVE:
				touch_move(x, y);
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
				touch_up();
				invalidate();
				break;
		}
		return true;
	}
	
	
	
}
