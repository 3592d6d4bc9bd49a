/*
 * Turns Firebase Cloud Messaging data messages into custom-layout notifications and logs each
 * receipt to Firebase Realtime Database. onMessageReceived reads the payload and starts a
 * GetBitmapURL task, which downloads the image URL and then calls sendNotification. It then writes
 * a PushReceive record under "Events". The fields pn_color, showPNTime, post_id_long, sent_at and
 * draft_id persist between messages, so a value that a payload leaves out or that fails to parse
 * keeps the previous message's value.
 */
package com.welneVio.welnevio.Services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Keep;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Activities.StartingActivity;
import com.welneVio.welnevio.Activities.NotificationChannelFactory;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.Logone;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import com.google.firebase.database.IgnoreExtraProperties;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference();
    long sent_at;
    long post_id_long,draft_id;
    String type_firebase = "push_receive";
    String device_id = "";
    String pn_color = "#000000";
    /**
     * GetBitmapURL reads this field when its background work runs, not when the task is created.
     */
    boolean showPNTime = true;
    public MyFirebaseMessagingService() {
    }


    /**
     * Passes the pn_color field rather than the pnColor parameter; the only caller passes that
     * same field.
     */
    private void fetchArticleDetails(String src, String title, String post_id, String object, String pnColor) {
        new GetBitmapURL(src, title, post_id, object, pn_color).execute();
    }

    /**
     * AsyncTask.execute uses a serial executor, so tasks from several messages download and post
     * one after another.
     */
    public class GetBitmapURL extends AsyncTask<Void, Void, Void> {
        String src, title, object, pnColor, post_id;

        public GetBitmapURL(String src, String title, String post_id, String object, String pnColor) {
            this.src = src;
            this.title = title;
            this.post_id = post_id;
            this.object = object;
            this.pnColor = pnColor;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Catches any exception, such as a NumberFormatException from a non-numeric
                // post_id or an IllegalArgumentException from a bad color. In that case the
                // message gets no notification.
                getBitmapFromURL(src, title, post_id, object, pnColor, showPNTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public void getBitmapFromURL(String src, String title, String post_id, String object, String pnColor, boolean showPNTime) {
        try {
            // A malformed URL or a failed connection throws an IOException, which is caught below,
            // and no notification is posted. Data that cannot be decoded gives a null bitmap,
            // which is still passed on.
            URL url = new URL(src);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            InputStream inputStream = httpURLConnection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(inputStream);
            sendNotification(myBitmap, title, post_id, object, pnColor, showPNTime);
        } catch (IOException e) {
        }
    }

    /**
     * Posts one notification. objectID must parse as an int because it becomes the PendingIntent
     * request code.
     */
    private void sendNotification(Bitmap myBitmap, String title, String objectID, String object, String pn_color, boolean showPNTime) {
        String title_main = title;
        RemoteViews contentViewSmall = new RemoteViews(getPackageName(), R.layout.custom_notification);
        RemoteViews contentViewBig = new RemoteViews(getPackageName(), R.layout.custom_expand_notification);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Spannable wordtoSpan = new SpannableString(title);

        try {

            // The match is lazy, so "Big [Sale] [Now]" matches "[Sale]" only.
            Pattern p = Pattern.compile("\\[.*?\\]");
            Matcher m = p.matcher(title);
            // Only the first bracketed part is highlighted
            if (m.find()) {
                String content = m.group().subSequence(1, m.group().length() - 1).toString();
                AppHelper.showLog("Content:" + content);
                AppHelper.showLog("Content:" + content.length());
                AppHelper.showLog("Content:" + title.length());
                // Every bracket is removed, not just the matched pair, and indexOf finds the first
                // occurrence of the content in the stripped text, which may come before the
                // brackets. "Read [Top] news" becomes "Read Top news" with a span from 5 to 8.
                // "Top story [Top]" highlights the first "Top", from 0 to 3. Empty brackets give
                // empty content and a zero-length span at 0.
                title_main = title.replace("[", "");
                title_main = title_main.replace("]", "");
                Spannable highlighted = new SpannableString(title_main);
                int starPosition = highlighted.toString().indexOf(content);
                int endPosition = starPosition + content.length();
                StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
                // Color.parseColor throws IllegalArgumentException for a color it cannot parse.
                // The catch below takes only IndexOutOfBoundsException, so the exception reaches
                // doInBackground and no notification is posted.
                highlighted.setSpan(new ForegroundColorSpan(Color.parseColor(pn_color)), starPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                highlighted.setSpan(boldSpan, starPosition, endPosition,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                wordtoSpan = highlighted;
            }

        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        contentViewSmall.setTextViewText(R.id.title, wordtoSpan);
        contentViewSmall.setTextViewText(R.id.title_center, wordtoSpan);
        contentViewSmall.setTextViewText(R.id.title_urdu, wordtoSpan);

        // All three title views get the same text, and only their visibility differs: 4 shows
        // title_urdu, 1 shows title, and any other value shows title_center.
        int langID = SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME);
        if (langID == 4) {
            contentViewSmall.setViewVisibility(R.id.title, View.GONE);
            contentViewSmall.setViewVisibility(R.id.title_center, View.GONE);
            contentViewSmall.setViewVisibility(R.id.title_urdu, View.VISIBLE);
        } else if (langID == 1) {
            contentViewSmall.setViewVisibility(R.id.title, View.VISIBLE);
            contentViewSmall.setViewVisibility(R.id.title_center, View.GONE);
            contentViewSmall.setViewVisibility(R.id.title_urdu, View.GONE);
        } else {
            contentViewSmall.setViewVisibility(R.id.title, View.GONE);
            contentViewSmall.setViewVisibility(R.id.title_center, View.VISIBLE);
            contentViewSmall.setViewVisibility(R.id.title_urdu, View.GONE);
        }
        // title view of the expanded layout
        contentViewBig.setTextViewText(R.id.notification_title, wordtoSpan);
        Intent intent = new Intent(getApplicationContext(), StartingActivity.class);
        intent.putExtra("notification", true);
        intent.putExtra("TITILE", objectID);
        intent.putExtra("TITLE_REWARDS", title_main);
        intent.putExtra("OBJECT", object);
        System.out.println("TITTIL_OBJECT:: " + objectID);
        // With CLEAR_TOP and SINGLE_TOP, an existing StartingActivity is kept and receives this
        // intent through onNewIntent instead of being created again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The request code is the post id. Different posts therefore get distinct
            // PendingIntents, while a second notification for the same post overwrites the first
            // one's extras through FLAG_UPDATE_CURRENT. The two branches differ only in the
            // Context passed.
            contentIntent = PendingIntent.getActivity(getApplicationContext(), Integer.parseInt(objectID), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(this, Integer.parseInt(objectID), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        String channelId = "WelneVioApp";

        try {
            NotificationCompat.Builder notificationBuilder = null;
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelSetup.prepare();
                NotificationChannel notificationChannel = NotificationChannelFactory.createNotificationChannel(channelId, "WelneVioApp", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setCustomContentView(contentViewSmall)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setVibrate(new long[]{1000, 1000, 1000, 1000})
                    .setSound(soundUri).setShowWhen(showPNTime)
                    .setGroup("com.welneVio.welnevio.Services.WORK_EMAIL")
                    .setGroupSummary(false)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true);
            notificationBuilder.setSmallIcon(R.drawable.ic_notification);
            notificationBuilder.setColor(getResources().getColor(R.color.colorPrimary));
            // The id is the current second since the epoch, so 5,000,000,000 ms gives 5,000,000.
            // Two notifications posted within the same second share an id, and the later one
            // replaces the earlier.
            int id = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);
            notificationManager.notify(id, notificationBuilder.build());
        } catch (Exception e) {
            Log.v("NotificationData", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Only the superclass runs; the new token is neither stored nor sent here.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // image, pn_title, post_id, device_id and language_id are required. A missing key makes
        // getString or getInt throw JSONException, which the outer catch takes before any
        // notification task or database record is created.
        try {
            AppHelper.showLog("PAYLOAD " + remoteMessage.getData());
            Map<String, String> params = remoteMessage.getData();
            JSONObject object = new JSONObject(params);
            String image = object.getString("image");
            String title = object.getString("pn_title");
            String post_id = object.getString("post_id");
            if (object.has("pn_color"))
                pn_color = object.getString("pn_color");
            device_id = object.getString("device_id");
            int language_id = object.getInt("language_id");


            fetchArticleDetails(image, title, post_id, object.toString(), pn_color);

            Logone.e("NotificationData", object.toString());
            try {
                // Only NumberFormatException is caught here. A missing sent_at, draft_id or
                // showPNTime throws JSONException to the outer catch, so the notification task has
                // already started but no receipt is written. A non-numeric post_id leaves
                // post_id_long, sent_at, draft_id and showPNTime at their earlier values.
                post_id_long = Long.parseLong(post_id);

                sent_at = object.getLong("sent_at");
                draft_id = object.getLong("draft_id");

                showPNTime = object.getBoolean("showPNTime");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            long created_at_long = System.currentTimeMillis();

            writePushReceive("User", type_firebase, post_id_long, created_at_long, language_id, sent_at,draft_id, device_id, showPNTime);

        } catch (Exception e) {
            e.printStackTrace();
            Logone.e("NotificationData", e.getMessage());
        }
        if (remoteMessage.getNotification() != null) {
            AppHelper.showLog("Notification Data:" + remoteMessage.getNotification());
            AppHelper.showLog("Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @IgnoreExtraProperties
    @Keep
    public class PushReceive {
        public String type;
        public long created_at;
        public long post_id;
        public int language_id;
        public long sent_at;
        public long draft_id;
        public String device_id;
        public boolean showPNTime;

        public PushReceive() {
        }

        public PushReceive(String type, long post_id, long created_at, int language_id, long sent_at, long draft_id, String device_id, boolean showPNTime) {
            this.type = type;
            this.post_id = post_id;
            this.created_at = created_at;
            this.language_id = language_id;
            this.sent_at = sent_at;
            this.draft_id = draft_id;
            this.device_id = device_id;
            this.showPNTime = showPNTime;
        }
    }

    /**
     * push() adds a child under a new unique, time-ordered key, so each receipt is a separate
     * record and none overwrites the last. The setValue result is neither awaited nor checked.
     */
    public void writePushReceive(String senderuid, String type, long post_id, long created_at, int language_id, long sent_at, long draft_id, String device_id, boolean showPNTime) {
        PushReceive pushReceive = new PushReceive(type, post_id, created_at, language_id, sent_at,  draft_id, device_id, showPNTime);
        myRef.child("Events").push().setValue(pushReceive);
    }

}
