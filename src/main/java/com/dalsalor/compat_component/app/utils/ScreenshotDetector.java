/*
 * Recognises screenshots from media-store changes and records them with the server. On each change
 * to its Uri, a ScreenshotObserver reads the newest image row's file path and DATE_TAKEN and
 * passes them to handleScreenshot. That method treats the image as a screenshot when its
 * lowercased path contains a keyword and throttles reports through the application's
 * lastScreenshotTime. It then collects page identifiers from the listener's context and sends them
 * with addScreenShotRecord on the io scheduler.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.Log;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.app.BuffApplication;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity;

import classify.ClassifyGameProvider;
import com.jess.arms.base.App;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ScreenshotDetector {
   /**
    * Substrings tested against the lowercased file path; one hit is enough to mark the image as a
    * screenshot.
    */
   public static final String[] screenshotKeywords = new String[]{
      "screenshot", "screen_shot", "screen-shot", "screen shot",
      "screencapture", "screen_capture", "screen-capture", "screen capture",
      "screencap", "screen_cap", "screen-cap", "screen cap",
      "MuMu", "mumu", "BS_PIC", "Snapshot", "Snap", "snapshot", "bs_pic",
   };

   /**
    * Projection for the observer query: file path, capture time and the time the image was added
    * to the store.
    */
   public static final String[] imageColumns =
      new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.DATE_ADDED};

   public Activity activity;
   public ScreenshotDetector.ScreenshotObserver externalObserver;
   public ScreenshotListener listener;
   public Handler handler;
   public HandlerThread handlerThread;
   public ScreenshotDetector.ScreenshotObserver internalObserver;

   /**
    * path must be non-null; a null path throws NullPointerException, which the observer's catch
    * swallows when it is the caller.
    */
   public final void handleScreenshot(long date, String path) {
      String lowerPath = path.toLowerCase();
      boolean match = false;
      String[] keywords = screenshotKeywords;
      int keywordCount = keywords.length;

      // The scan stops at the first keyword found, e.g. /Pictures/Screenshots/a.png lowercases to
      // contain screenshot and matches.
      for (int index = 0; index < keywordCount; ++index) {
         if (lowerPath.contains(keywords[index])) {
            match = true;
            break;
         }
      }

      if (match) {
         Log.e("123", path + " " + date);
         // listener must be a BuffApplication.ScreenshotCallback: any other type throws
         // ClassCastException here, and null throws NullPointerException.
         BuffApplication.ScreenshotCallback callback = (BuffApplication.ScreenshotCallback) listener;
         BuffApplication application = callback.application;
         boolean shouldReport = false;
         // Zero means nothing has been recorded yet, so the first match always reports and starts
         // the clock; each later match moves the clock to now, even when it is not reported.
         if (application.lastScreenshotTime == 0L) {
            application.lastScreenshotTime = System.currentTimeMillis();
            shouldReport = true;
         } else {
            long now = System.currentTimeMillis();
            long elapsedSeconds = Math.abs((now - application.lastScreenshotTime) / 1000L);
            long dayRemainder = elapsedSeconds - elapsedSeconds / 86400L * 86400L;
            long hourRemainder = dayRemainder - dayRemainder / 3600L * 3600L;
            long remainder = hourRemainder - hourRemainder / 60L;
            application.lastScreenshotTime = now;
            if (remainder >= 1L) {
               shouldReport = true;
            }
         }

         if (shouldReport) {
            HashMap<String, Object> params = new HashMap<>();
            Context pageContext = callback.context;
            // The page's simple class name is the default address; the branches below may replace
            // it or fill in ids.
            String address = pageContext.getClass().getSimpleName();
            String pfGameId = "";
            String classifyGameId;
            String platformId;
            // Pages that implement ClassifyGameProvider send only their classify game id.
            if (pageContext instanceof ClassifyGameProvider) {
               classifyGameId = String.valueOf(((ClassifyGameProvider) pageContext).getClassifyGameId());
               platformId = "";
            } else if (pageContext.getClass().equals(RechargeActivity.class)) {
               RechargeActivity activity = (RechargeActivity) pageContext;
               platformId = android.support.v4.media.a_2.j(new StringBuilder(), activity.platformId, "");
               pfGameId = android.support.v4.media.a_2.j(new StringBuilder(), activity.pfgameId, "");
               classifyGameId = "";
            } else {
               if (pageContext.getClass().equals(MainActivity.class)) {
                  int currentTab = ((MainActivity) pageContext).currentTab;
                  // Tabs 0, 1 and 3 map to fixed names; any other tab, e.g. 2, keeps the address
                  // MainActivity.
                  if (currentTab == 0) {
                     address = "HOME_PAGER";
                  } else if (currentTab == 1) {
                     address = "GAME_PAGER";
                  } else if (currentTab == 3) {
                     address = "CLASSIFY_PAGER";
                  }
               }
               classifyGameId = "";
               platformId = "";
            }

            // All six keys are always sent, with empty strings for ids the page does not supply.
            // The response is ignored; a failed request is only logged.
            params.put("address", address);
            params.put("pfgameId", pfGameId);
            params.put("platformId", platformId);
            params.put("classifygameId", classifyGameId);
            params.put("appUserId", AppParamsUtils.getAppUserId());
            params.put("userId", AppParamsUtils.getUserid());
            ((CommonService) ((App) pageContext.getApplicationContext()).getAppComponent()
                  .getServiceManager().obtainService()).addScreenShotRecord(params)
                  .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                  }, Throwable::printStackTrace);
         }
      } else {
         Log.e("123", "Not screenshot event");
      }

   }

   /**
    * Marker type with no methods; handleScreenshot needs the concrete ScreenshotCallback.
    */
   public interface ScreenshotListener {
   }

   /**
    * Inner class, so onChange can call the outer handleScreenshot; the Handler given to the
    * constructor sets the thread that onChange runs on.
    */
   public final class ScreenshotObserver extends ContentObserver {
      public final Uri uri;
      public final Context context;

      public ScreenshotObserver(Uri uri, Handler handler, Context context) {
         super(handler);
         this.uri = uri;
         this.context = context;
      }

      @Override
      public final void onChange(boolean selfChange) {
         super.onChange(selfChange);
         Uri uri = this.uri;

         Cursor c = null;

         try {
            // Sorted by date_added descending, so the first row is the newest image in the store.
            c = this.context.getContentResolver().query(uri, imageColumns, null, null, "date_added desc limit 1");
            if (c == null) {
               return;
            }

            // An empty result means there is no image, and nothing is reported.
            if (!c.moveToFirst()) {
               return;
            }

            // getColumnIndex returns -1 for a missing column, and the read that follows then
            // throws into the catch below.
            int pathColumn = c.getColumnIndex(MediaStore.Images.Media.DATA);
            int dateColumn = c.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
            String path = c.getString(pathColumn);
            long date = c.getLong(dateColumn);
            handleScreenshot(date, path);
         } catch (Exception e) {
            e.printStackTrace();
         } finally {
            // The cursor is closed on every path, including the early returns.
            if (c != null && !c.isClosed()) {
               c.close();
            }

         }

      }
   }

}
