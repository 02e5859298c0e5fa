/*
 * Downloads and parses three XML app feeds in turn, and each task starts the next one from its
 * onPostExecute. GlowPaintActivity.currentIndex picks the list that receives the parsed app
 * elements: 0 fills remoteApps, 1 fills appsList and 2 fills filteredApps. doInBackground leaves
 * the node list in the static GlowPaintActivity.appNodes, and onPostExecute reads it on the UI
 * thread, so only one task may run at a time. The caller supplies the first feed URL.
 */
package com.daltevo.glowdrawplus;

import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public final class AppListLoadTask extends AsyncTask<String, Void, Void> {

	/**
	 * Only urls[0] is read; any further arguments are ignored.
	 */
	protected final Void doInBackground(String[] urls) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// the feed comes from the network, so entity references are not expanded
			factory.setExpandEntityReferences(false);
			InputStream stream = new URL(urls[0]).openStream();
			try {
				Document document = factory
						.newDocumentBuilder()
						.parse(new InputSource(stream));
				// normalize merges adjacent text nodes, so each element's text reads as a single
				// value.
				document.getDocumentElement().normalize();
				GlowPaintActivity.appNodes = document.getElementsByTagName("app");
			} finally {
				stream.close();
			}
		} catch (Exception exception) {
			// a feed that fails leaves no nodes, so the feed before it is not read again
			GlowPaintActivity.appNodes = null;
			Log.e("Error", "" + exception.getMessage());
			exception.printStackTrace();
		}
		return null;
	}

	protected final void onPostExecute(Void result) {
		ArrayList<AppInfo> arraylist;
		try {
			if (GlowPaintActivity.appNodes != null) {
				for (int i = 0; i < GlowPaintActivity.appNodes.getLength(); i++) {
					Node node = GlowPaintActivity.appNodes.item(i);
					if (node.getNodeType() == Node.ELEMENT_NODE) {
						Element element = (Element) node;
						AppInfo appinfo = new AppInfo();
						appinfo.setAppName(GlowPaintActivity.getElementValue("name", element));
						appinfo.setAppUrl(GlowPaintActivity.getElementValue("url", element));
						appinfo.setImgUrl(GlowPaintActivity.getElementValue("image", element));
						// Picks the target list from currentIndex; any index other than 0 or 1
						// falls through to filteredApps.
						arraylist = (ArrayList<AppInfo>) ((GlowPaintActivity.currentIndex == 0) ? GlowPaintActivity.remoteApps
								: ((GlowPaintActivity.currentIndex == 1) ? GlowPaintActivity.appsList
										: GlowPaintActivity.filteredApps));
						arraylist.add(appinfo);
					}
				}

				// Lists 1 and 2 are filtered through loadUndowloadedApp into AppData, and the
				// results are appended to what is already there. List 0 stays only in remoteApps.
				if (GlowPaintActivity.currentIndex == 1) {
					AppData.updatedAppsList.addAll(GlowPaintActivity
							.loadUndowloadedApp(GlowPaintActivity.appsList));
				} else {
					if (GlowPaintActivity.currentIndex == 2) {
						AppData.lastAppsList.addAll(GlowPaintActivity
								.loadUndowloadedApp(GlowPaintActivity.filteredApps));
					}
				}
			}
			// The increment runs even when appNodes is null, so a failed feed still advances the
			// chain. After feed 0 the index becomes 1 and appUrl is loaded. After feed 1 it
			// becomes 2 and highAppsUrl is loaded. After feed 2 it becomes 3 and the chain stops.
			if (++GlowPaintActivity.currentIndex <= 2) {
				if (GlowPaintActivity.currentIndex == 1) {
					new AppListLoadTask().execute(GlowPaintActivity.appUrl);
				} else {
					new AppListLoadTask().execute(GlowPaintActivity.highAppsUrl);
				}
			}

			Log.e("  Applist size ",
					"Arraylist size " + GlowPaintActivity.remoteApps.size()
							+ " Utils.updateAppsList size"
							+ AppData.updatedAppsList.size()
							+ " lastapps list2 " + AppData.lastAppsList.size());
			return;
		} catch (Exception exception) {
			// If anything above throws before the increment, no next task is started and the later
			// feeds are not loaded.
			exception.printStackTrace();
		}
	}

	protected final void onPreExecute() {
		super.onPreExecute();
	}
}
