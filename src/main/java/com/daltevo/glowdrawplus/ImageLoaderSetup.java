/*
 * Configures the Universal Image Loader singleton. It uses the stub drawable for empty, failed and
 * loading images, caches in memory and on disk with both caches capped at 50 MB (52428800 = 50 ×
 * 1024 × 1024), and runs five loader threads. It then empties both caches.
 */
package com.daltevo.glowdrawplus;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class ImageLoaderSetup {

	public ImageLoaderSetup(Context context) {
		DisplayImageOptions options = (new DisplayImageOptions.Builder())
				.showImageForEmptyUri(R.drawable.ic_stub)
				.showImageOnFail(R.drawable.ic_stub)
				.showImageOnLoading(R.drawable.ic_stub).cacheInMemory(true)
				.cacheOnDisk(true).build();
		ImageLoaderConfiguration config = (new ImageLoaderConfiguration.Builder(context)).defaultDisplayImageOptions(options)
				.memoryCacheSize(52428800).diskCacheSize(52428800)
				.threadPoolSize(5).writeDebugLogs().build();
		imageLoader.init(config);
		// Clearing after init means each construction starts with empty caches, so every image is
		// fetched again.
		ImageLoader.getInstance().clearMemoryCache();
		ImageLoader.getInstance().clearDiskCache();
	}

	/**
	 * The same singleton that init configures; AppGridAdapter loads icons through it.
	 */
	ImageLoader imageLoader = ImageLoader.getInstance();
}
