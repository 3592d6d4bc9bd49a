/*
 * Tests sign-in with an SMS code, the profile screen and what it leads to (photo upload, account
 * deletion, redeeming the wallet, the quiz page) against a stub Backend started per test. setUp
 * saves DRAFT as the draft id and v3 as the version, makes Picasso's provider, and stores chooser
 * labels in the Translator map. profile gives the user a mobile number and opens the profile
 * screen. offline and refuse turn the backend into a failed connection or an error status. started
 * drains the application's started intents, so each call sees only what started since the previous
 * one. Assertions read the backend's account, wallet, follow and user stores alongside toasts and
 * view visibility.
 */
package com.welneVio.welnevio;

import static com.welneVio.welnevio.TestSupport.answered;
import static com.welneVio.welnevio.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.squareup.picasso.PicassoProvider;
import com.welneVio.welnevio.Activities.HomePage;
import com.welneVio.welnevio.Activities.LoginActivityDetails;
import com.welneVio.welnevio.Activities.QuizPageActivity;
import com.welneVio.welnevio.Activities.RedeemPageActivity;
import com.welneVio.welnevio.Activities.RedeemSuccessful;
import com.welneVio.welnevio.Activities.StartingActivity;
import com.welneVio.welnevio.Activities.newProfileDetails;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;

/**
 * Does not extend TestSupport and manages its own Backend, but uses TestSupport's static wait
 * helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInProfileTest {

    private static final int DRAFT = 901; // has a writer page in the seed: a reporter
    private Backend backend;
    private Context ctx;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ctx = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class); // made on first use under Robolectric
        SharedPrefsData.putInt(ctx, Constants.DraftID, DRAFT, Constants.PREF_NAME);
        // The app builds its endpoint paths with this version, which matches the app/v3 paths the
        // tests override.
        SharedPrefsData.putString(ctx, Constants.Version_ID, "v3", Constants.PREF_NAME);
        new Allsharedpreference(ctx).setShared_String("Translator",
                "{\"data\":{\"take photo\":\"Camera\",\"choose from gallery\":\"Gallery\",\"cancel\":\"Cancel\"}}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Whether an activity of the class was started since the last call (the started intents are used up). */
    private boolean started(Class<?> c) {
        Intent i;
        // Intents before a match are consumed too, so a started screen is reported only by the
        // first call after it.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(c.getName())) {
                return true;
            }
        }
        return false;
    }

    /** The backend stops answering: the app's next request fails to connect. */
    private void offline() {
        // Once stopped, root() still gives the old address. Setting the property aims the app's
        // requests at that closed address.
        backend.stop();
        System.setProperty("welnevio.api.root", backend.root());
    }

    /** Answers the endpoint with an error status (the app gets no body). */
    private void refuse(String endpoint) {
        backend.on(endpoint, r -> { throw new IllegalStateException("busy"); });
    }

    /** The profile of a signed-in user (a reporter's cards need a mobile number). */
    private newProfileDetails profile() {
        // Without a mobile number a reporter's cards do not show.
        backend.store.user(DRAFT).addProperty("mobile_number", "9876543210");
        newProfileDetails p = Robolectric.setupActivity(newProfileDetails.class);
        // loadingProfileView becoming visible is taken as the profile being shown.
        waitUntil(() -> p.findViewById(R.id.loadingProfileView).getVisibility() == View.VISIBLE);
        return p;
    }

    @Test
    public void signInWithTheTextedCodeAfterAWrongOne() {
        LoginActivityDetails a = Robolectric.setupActivity(LoginActivityDetails.class);
        ((TextView) a.findViewById(R.id.username_et)).setText("Asha");
        ((TextView) a.findViewById(R.id.mobile_et)).setText("9876543210");
        ((TextView) a.findViewById(R.id.emailIdEdittext)).setText("asha@mail.example");
        a.findViewById(R.id.post_login).performClick();
        // The backend keeps the generated code by the number with the +91 prefix, which the app
        // adds.
        waitUntil(() -> backend.account.code("+919876543210") != null);
        String code = backend.account.code("+919876543210");

        int[] boxes = {R.id.otp_1, R.id.otp_2, R.id.otp_3, R.id.otp_4};
        for (int i = 0; i < 4; i++) {
            ((TextView) a.findViewById(boxes[i])).setText(String.valueOf((char) ('0' + (code.charAt(i) - '0' + 1) % 10)));
        }
        a.findViewById(R.id.otp_submit).performClick();
        waitUntil(() -> ShadowToast.showedToast("Invalid Otp"));
        // A wrong code leaves the user signed out on the backend.
        assertFalse(backend.account.signedIn(DRAFT));

        // the SMS the user consents to share fills the boxes
        a.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, new Intent("sms.consent")));
        shadowOf(Looper.getMainLooper()).idle();
        // The broadcast makes the screen start the consent intent for a result, and the reply
        // carries the whole SMS text.
        Intent consent = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(consent, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your WelneVio code is " + code));
        // The code has at least four digits, read by charAt above, so substring(3) is its tail. It
        // is expected in the fourth box, which shows the digits were taken from the message.
        assertEquals(code.substring(3), text(a, R.id.otp_4));
        a.findViewById(R.id.otp_submit).performClick();
        waitUntil(() -> started(HomePage.class));
        // A valid code saves the mobile number on the backend, the email locally, and the is_login
        // flag.
        assertEquals("9876543210", backend.store.user(DRAFT).get("mobile_number").getAsString());
        assertEquals("asha@mail.example", new Allsharedpreference(ctx).getEmailId());
        assertTrue(SharedPrefsData.getBool(ctx, Constants.is_login, Constants.PREF_NAME));
    }

    @Test
    public void profileShowsTheBackendsFigures() {
        newProfileDetails p = profile();
        // The report layout shows because DRAFT is a reporter.
        assertEquals(View.VISIBLE, p.findViewById(R.id.reportLayout).getVisibility());
        assertEquals("Anita Rao", text(p, R.id.username_text));
        // Every figure comes from the backend stores, so the assertions follow the seed. Amounts
        // show as a rupee sign, a space and the number.
        assertEquals("" + backend.wallet.postCount(DRAFT, 1), text(p, R.id.profile_article_count));
        assertEquals("" + backend.follow.followers(501), text(p, R.id.profile_followers_count));
        assertEquals("\u20b9 " + backend.wallet.total(DRAFT), text(p, R.id.profile_total_amount));
        assertEquals("\u20b9 " + backend.wallet.available(DRAFT), text(p, R.id.earned_total_amount));
    }

    @Test
    public void photoUploadChangesTheProfilePictureOnTheBackend() {
        newProfileDetails p = profile();
        // Both permissions are granted before the tap, so the chooser opens without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        ((android.widget.CheckBox) p.findViewById(R.id.checkBox2)).setChecked(true);
        p.findViewById(R.id.img_upload_photo).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, 1, 1); // Gallery
        Intent pick = shadowOf(p).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(p.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // The new picture URL lands on the backend user once the upload is done.
        waitUntil(() -> backend.store.user(DRAFT).has("profile_pic"));
        String url = backend.store.user(DRAFT).get("profile_pic").getAsString();
        // The part of the URL after the backend's files/ path must name a stored file.
        assertTrue(backend.store.files.containsKey(url.substring((backend.root() + "files/").length())));
        waitUntil(() -> ShadowToast.showedToast("Profile has been updated"));
    }

    @Test
    public void signInSurvivesErrorStatuses() {
        // Both OTP calls answer with an error status.
        refuse("app/v3/Generate_User_OTP");
        refuse("app/v3/Validate_User_OTP");
        LoginActivityDetails a = Robolectric.setupActivity(LoginActivityDetails.class);
        ((TextView) a.findViewById(R.id.username_et)).setText("Asha");
        ((TextView) a.findViewById(R.id.mobile_et)).setText("9876543210");
        ((TextView) a.findViewById(R.id.emailIdEdittext)).setText("asha@mail.example");
        a.findViewById(R.id.post_login).performClick();
        answered();
        // All four boxes are filled so the submit tap sends Validate_User_OTP.
        for (int box : new int[]{R.id.otp_1, R.id.otp_2, R.id.otp_3, R.id.otp_4}) {
            ((TextView) a.findViewById(box)).setText("1");
        }
        a.findViewById(R.id.otp_submit).performClick();
        answered();
        // The screen must stay open and is_login must stay false.
        assertFalse(a.isFinishing());
        assertFalse(SharedPrefsData.getBool(ctx, Constants.is_login, Constants.PREF_NAME));
    }

    @Test
    public void profileLoadRecoversFromAnErrorStatusAndANetworkFailure() {
        // The first load gets an error status, and the second cannot connect. Both must end with
        // the progress bar hidden, and the second must toast.
        refuse("app/v3/get_user_profile");
        newProfileDetails p = Robolectric.setupActivity(newProfileDetails.class);
        waitUntil(() -> p.findViewById(R.id.loadingProgressbar).getVisibility() == View.GONE);
        offline();
        newProfileDetails q = Robolectric.setupActivity(newProfileDetails.class);
        waitUntil(() -> q.findViewById(R.id.loadingProgressbar).getVisibility() == View.GONE);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
    }

    @Test
    public void cameraPhotoAfterTheGrantIsUploadedThoughStorageCannotBeListed() throws Exception {
        newProfileDetails p = profile();
        ((android.widget.CheckBox) p.findViewById(R.id.checkBox2)).setChecked(true);
        p.findViewById(R.id.img_upload_photo).performClick();
        // Without grants, the upload tap asks for permissions first, and the image read permission
        // comes first in that request.
        ShadowActivity.PermissionsRequest asked = shadowOf(p).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked.requestedPermissions[0]); // the photo read granted on API 33+
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The result callback is called by hand, with a grant for each of the two requested
        // permissions.
        p.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // Camera
        // The camera answer carries a Bitmap in the data extra.
        Intent capture = shadowOf(p).getNextStartedActivityForResult().intent;
        // a storage root whose listing is not allowed (listFiles gives null)
        ShadowEnvironment.setExternalStorageDirectory(Files.createFile(RuntimeEnvironment.getTempDirectory().create("storage").resolve("root")));
        refuse("app/v3/update_profile_pic");
        // The picture must still reach the files store while update_profile_pic is refused. The
        // screen must then show the upload icon again and hide the progress bar.
        int files = backend.store.files.size();
        shadowOf(p).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        waitUntil(() -> backend.store.files.size() > files && p.findViewById(R.id.img_upload_photo).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, p.findViewById(R.id.imageupload_progressbar).getVisibility());
    }

    @Test
    public void deleteAccountReturnsToTheLauncher() {
        newProfileDetails p = profile();
        // Confirming the dialog removes the user from the backend and restarts at
        // StartingActivity.
        p.findViewById(R.id.account_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> started(StartingActivity.class));
        assertFalse(backend.store.users.containsKey(DRAFT));
    }

    @Test
    public void redeemWithinTheBalanceThenOverItRefused() {
        // The balance is read before the profile opens. The first redeem takes all of it, and the
        // second asks for 25 from what is left.
        long available = backend.wallet.available(DRAFT);
        newProfileDetails p = profile();
        p.findViewById(R.id.next_payment).performClick();
        Intent open = shadowOf(p).getNextStartedActivity();
        for (long amount : new long[]{available, 25}) {
            // Each pass builds a new redeem screen from the same profile intent.
            RedeemPageActivity r = Robolectric.buildActivity(RedeemPageActivity.class, open).setup().get();
            ((TextView) r.findViewById(R.id.enter_paytm_number)).setText("9876543210");
            ((TextView) r.findViewById(R.id.enter_amount)).setText("" + amount);
            r.findViewById(R.id.redeem_send_button).performClick();
            // The send button hides while the request is out and shows again once it is answered.
            waitUntil(() -> r.findViewById(R.id.redeem_send_button).getVisibility() == View.VISIBLE);
            // Only the first pass reaches RedeemSuccessful; the second ends with the Insufficient
            // balance toast.
            assertEquals(amount == available, started(RedeemSuccessful.class));
        }
        assertEquals(0, backend.wallet.available(DRAFT));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Insufficient balance"));
    }

    @Test
    public void redeemRetriesAfterAnErrorStatusAndANetworkFailure() {
        long available = backend.wallet.available(DRAFT);
        newProfileDetails p = profile();
        p.findViewById(R.id.next_payment).performClick();
        RedeemPageActivity r = Robolectric.buildActivity(RedeemPageActivity.class, shadowOf(p).getNextStartedActivity()).setup().get();
        // The PAN card row is hidden for this user, so no PAN entry is needed before sending.
        assertEquals(View.GONE, r.findViewById(R.id.pan_card_status).getVisibility());
        ((TextView) r.findViewById(R.id.enter_amount)).setText("" + available);
        // First the redeem gets an error status, then the connection fails. Both must bring the
        // send button back with the progress bar hidden and never open RedeemSuccessful.
        refuse("app/v3/redeem_wallet");
        r.findViewById(R.id.redeem_send_button).performClick();
        waitUntil(() -> r.findViewById(R.id.redeem_send_button).getVisibility() == View.VISIBLE);
        offline();
        int toasts = ShadowToast.shownToastCount();
        r.findViewById(R.id.redeem_send_button).performClick(); // the hidden PAN row passes again
        waitUntil(() -> ShadowToast.shownToastCount() > toasts && r.findViewById(R.id.redeem_send_button).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, r.findViewById(R.id.redeem_send_progress).getVisibility());
        assertFalse(started(RedeemSuccessful.class));
    }

    @Test
    public void backFromTheRedeemSuccessOpensTheProfileOnce() {
        // Back must start newProfileDetails exactly once, and the second poll finds nothing more
        // started.
        Robolectric.setupActivity(RedeemSuccessful.class).onBackPressed();
        assertEquals(newProfileDetails.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void quizPageSurvivesAnErrorStatus() {
        // An error status from event_link must not close the quiz page.
        refuse("app/v3/event_link");
        QuizPageActivity q = Robolectric.setupActivity(QuizPageActivity.class);
        answered();
        assertFalse(q.isFinishing());
    }

    @Test
    public void quizPageAsksASignedOutUserToSignIn() {
        // With no mobile on the backend user, the quiz page sends the user to sign in.
        Robolectric.setupActivity(QuizPageActivity.class);
        waitUntil(() -> started(LoginActivityDetails.class));

        // Once the user has a mobile, the page loads quiz.html from the backend's files into its
        // WebView.
        backend.store.user(DRAFT).addProperty("mobile", "9876543210");
        QuizPageActivity q = Robolectric.setupActivity(QuizPageActivity.class);
        waitUntil(() -> (backend.root() + "files/quiz.html").equals(shadowOf((android.webkit.WebView) q.findViewById(R.id.web)).getLastLoadedUrl()));
    }
}
