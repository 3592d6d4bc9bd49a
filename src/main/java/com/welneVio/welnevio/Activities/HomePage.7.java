package com.welneVio.welnevio.Activities;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.CommonMethods;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.FlipperAdapter;
import com.welneVio.welnevio.Utils.ModelClass;
import com.welneVio.welnevio.Utils.MovementMethodTV;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.flipview.FlipView;
import com.welneVio.welnevio.flipview.OverFlipMode;
import com.welneVio.welnevio.fragments.CommentsBottomSheetDialog;
import com.welneVio.welnevio.interfaces.CustomPlayerUiController;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.common.AccountPicker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import retrofit2.Response;

/**
 * Main news screen. It hosts the FlipView of posts, the comment panel, the floating post menu and
 * the bottom navigation, and it receives the adapter, flip and comment-dialog callbacks.
 */
public class HomePage extends AppCompatActivity implements FlipperAdapter.Callbacks, FlipView.OnFlipListener,
        FlipView.OnFlipCompleteListener, FlipView.OnOverFlipListener, FlipperAdapter.AdapterCallback,
        CommentsBottomSheetDialog.ItemClickListener, FlipView.OnFlipAppeared {

    private FlipView  mFlipView;
  RelativeLayout  comment_page,layoutCommentProgressbar;
    RecyclerView comment_recycler_view;
    ProgressBar comment_progress;
    TextView  comment_totoal_count, textViewCommentsTag , my_feed, my_feed_text, nodatascreen;
    TextView fab_article, fab_fullpost, fab_video;
    EditText leave_comment_white;
    ImageButton send_btn_layout;
    ImageView goHomePage,commet_close, fab1, fab2, fab4;
    Animation fab_close;

    BottomNavigationView bottomNavigationView;
    FloatingActionButton floatingActionButtonHome;
    LinearLayout floating_action_button, top_item_layout, txtNoData;
    private FlipperAdapter adapter;
    private Activity Activity;
    Response<EncreptionRequest> dummyResponse;
    LanguageModelResponse languageModelResponse;
    ArrayList<ModelClass.Datum> list;
    long mBackPressed;
    String type;
    boolean isOpen = false;

    static RelativeLayout no_internet,yes_internet;
    int ppi = 0;
    private boolean fullscreen = false;
    public boolean initialCall = false;
      Allsharedpreference allsharedpreference;
      private  String descriptionDirectionLink = "";

    /**
     * Binds the comment panel views and wires their listeners. The panel starts hidden. inlist
     * sets the hint on leave_comment_white, so these views have to be bound before inlist runs.
     * Otherwise its NullPointerException catch skips the whole label and adapter setup.
     */
    public void incomment() {
        layoutCommentProgressbar = (RelativeLayout) findViewById(R.id.layoutCommentProgressbar);
        commet_close = (ImageView)findViewById(R.id.commet_close);
        comment_page = (RelativeLayout) findViewById(R.id.comment_page);
        comment_page.setVisibility(View.GONE);
        comment_recycler_view = (RecyclerView) findViewById(R.id.comment_recycler_view);
        comment_progress = (ProgressBar) findViewById(R.id.comment_progress);
        comment_totoal_count = (TextView) findViewById(R.id.comment_totoal_count);
        leave_comment_white = (EditText) findViewById(R.id.leave_comment_white);
        send_btn_layout = (ImageButton) findViewById(R.id.send_btn_layout);
        goHomePage = (ImageView) findViewById(R.id.goHomePage);

        // A click listener makes the panel clickable, so taps on its empty area are consumed here
        // and do not fall through to the flip view underneath.
        comment_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.showLog("comment writtenr");
            }
        });

        commet_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comment_page.setVisibility(View.GONE);
                leave_comment_white.setText("");
                CommonMethods commonMethods = new CommonMethods(HomePage.this);
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(leave_comment_white.getWindowToken(), 0);
            }
        });

        send_btn_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This branch is taken only when the comment text is empty.
                if (leave_comment_white.getText().toString().equalsIgnoreCase("") && leave_comment_white.getText().toString().length() <= 0) {
                    Toast.makeText(HomePage.this, "Comment is not empty", Toast.LENGTH_LONG).show();
                } else {
                    if (leave_comment_white.getText().toString().length()>=1) {
                        // A stored, non-empty email is treated as being signed in. A null or empty
                        // email sends the user to the account picker instead of posting.
                        if (allsharedpreference.getEmailId()!=null && !allsharedpreference.getEmailId().equalsIgnoreCase("")
                        ) {
                            postComment();
                        } else {
                            // no signed-in account yet: let the user pick a Google account first
                            try {
                                Intent signInIntent = AccountPicker.newChooseAccountIntent(new AccountPicker.AccountChooserOptions.Builder()
                                        .setAllowableAccountsTypes(
                                                Arrays.asList(
                                                        "com.google"))
                                        .setAlwaysShowAccountPicker(true)
                                        .setTitleOverrideText("Choose Account For WelneVio")
                                        .build());
                                // The comment is not posted here. The result is handled by the
                                // launcher's callback.
                                postCommentActivityListerner.launch(signInIntent);
                            } catch (ActivityNotFoundException ignored) {

                            }

                        }
                    }else{
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(leave_comment_white.getWindowToken(), 0);
                    }
                }
            }
        });



        goHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppHelper.showLog("Check Point #1 : HomePage.setOnClickListener "  );
                Intent intent = new Intent(HomePage.this, HomePage.class);
                // Restarts HomePage as a fresh screen. finish() below runs even when the package
                // check skips the start.
                intent.addFlags(
                        (Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (getApplicationContext() != null) {
                    // The restart is started only when running under this package name.
                    if ((getApplicationContext().getPackageName().equals("com.welneVio.welnevio"))) {
                        startActivity(intent);
                    }
                }
                finish();
            }
        });
      textViewCommentsTag = (TextView) findViewById(R.id.textViewCommentsTag);
      String tag = "Remember to follow our Terms and Conditions and be respectful when messaging other";
      textViewCommentsTag.setText(tag);
      // The tag text is set plainly first and replaced at the end with the spannable version that
      // carries the link.
      final SpannableString sp = new SpannableString( tag );
      String searchWith = sp.toString();
      int termsIndex = searchWith.indexOf("Terms and Conditions");
      // The span end is 20 characters past the start, which is the length of "Terms and
      // Conditions". With the tag above, the phrase starts at index 23, so the span covers 23 to
      // 43. If the phrase were missing, indexOf gives -1, setSpan throws, and the catch below
      // leaves the text without a link.
      int termsLength = termsIndex + 20;
      SpannableStringBuilder spanTxt = new SpannableStringBuilder(sp);
      ClickableSpan clickableSpanHastTag = new ClickableSpan()
      {
          @Override
          public void onClick (View widget) {
              comment_page.setVisibility(View.GONE);
              Intent intent = new Intent(HomePage.this, PrivacyPolicy.class);
              startActivity(intent);

          }
          @Override
          public void updateDrawState (TextPaint ds) {
              super.updateDrawState(ds);
              ds.setUnderlineText(false);
              ds.setColor(Color.parseColor("#1877F2"));
          }
      };

      try {
          // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
          spanTxt.setSpan(clickableSpanHastTag, termsIndex, termsLength,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          spanTxt =    spanTxt.replace(  searchWith.indexOf(descriptionDirectionLink) -1 , termsIndex , " ");
      } catch (IndexOutOfBoundsException e) {
          e.printStackTrace();
      }
      textViewCommentsTag.setText(spanTxt);
      textViewCommentsTag.setMovementMethod(new MovementMethodTV());
    }


  public void ininointernet() {
    no_internet = findViewById(R.id.no_internet);
    yes_internet = findViewById(R.id.yes_internet);
  }

  /**
   * Reloads the feed for rfid and rebuilds the adapter. The list and cached response are reset
   * before ShowNews_Data_Values runs.
   */
  public  void inlist(int rfid) {
        list = new ArrayList<>();
        dummyResponse = null;
        AppHelper.showLog("inlist called:" + rfid);
        initialCall = false;
        ShowNews_Data_Values(rfid, -1);
        try {

            allsharedpreference = new Allsharedpreference(HomePage.this);
            String languageData = allsharedpreference.getShared_String("Translator");
            Gson gsonLanguagedt = new Gson();
            // Gson returns null for a null string. If no "Translator" JSON is stored, the next
            // line throws, the catch swallows it, and no labels or adapter are set.
            languageModelResponse = gsonLanguagedt.fromJson(languageData, LanguageModelResponse.class);
            if (languageModelResponse.getData() != null) {
                AppHelper.showLog("");
                AppHelper.showLog("Check Point #6 language response is not null");
                my_feed.setText("" + languageModelResponse.getData().getMyFeed());
                my_feed_text.setText("" + languageModelResponse.getData().getMyFeed());
                // Menu items 0, 1, 3 and 4 are retitled. Item 2 keeps its title from the menu
                // resource.
                bottomNavigationView.getMenu().getItem(0).setTitle("" + languageModelResponse.getData().getReload());
                bottomNavigationView.getMenu().getItem(1).setTitle("" + languageModelResponse.getData().getEvents());
                bottomNavigationView.getMenu().getItem(3).setTitle("" + languageModelResponse.getData().getCategory());
                bottomNavigationView.getMenu().getItem(4).setTitle("" + languageModelResponse.getData().getProfile());
                fab_fullpost.setText("" + languageModelResponse.getData().getFullPost());
                fab_video.setText("" + languageModelResponse.getData().getVideoPost());
                fab_article.setText("" + languageModelResponse.getData().getArticle());
                nodatascreen.setText("" + languageModelResponse.getData().getNoData());
                leave_comment_white.setHint("" + languageModelResponse.getData().getWriteComments());
                // The "" prefix turns a null preference into the text "null" rather than throwing.
                // rfid 0 titles the feed with the selected district name; any other rfid uses the
                // My Feed label.
                if (rfid == 0) {
                    type = "" + SharedPrefsData.getString(this, Constants.Selected_Distric_Name1, Constants.PREF_NAME);

                } else {
                    type = languageModelResponse.getData().getMyFeed().toString();
                }

                // Choosing the selected tab here can fire the navigation item-selected listener,
                // not just highlight the tab.
                if ((SharedPrefsData.getBool(this, Constants.isUnreadPostsSelected,
                        Constants.PREF_NAME))) {
                    AppHelper.showLog("setSelectedItemId(R.id.navigation_catagiries)");
                    bottomNavigationView.setSelectedItemId(R.id.navigation_catagiries);
                } else {
                    AppHelper.showLog("setSelectedItemId(R.id.navigation_home)");
                    bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                }

                // The adapter is only created when translations are present. Without them
                // mFlipView keeps whatever adapter it had.
                AppHelper.showLog("List size:" + list.size());
                adapter = new FlipperAdapter(Activity, HomePage.this, type, rfid, getLifecycle());
                adapter.setCallback(this);
                mFlipView.setAdapter(adapter);
                mFlipView.setOnFlipListener(this);
                mFlipView.setOverFlipMode(OverFlipMode.GLOW);
                mFlipView.peakNext(false);
                mFlipView.setOnOverFlipListener(this);
                mFlipView.setOnFlipAppear(this);
            }


        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs a Facebook app event. Any failure is swallowed so analytics never breaks the caller.
     */
    public void logSentFriendRequestEvent() {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(HomePage.this);
            logger.logEvent("sentFriendRequest");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

      /**
       * Static, so it can be read without a HomePage instance. onBackPressed uses it to send the
       * back press to the YouTube player controller.
       */
      public static boolean isPlayingVideoInFullScreen;

      /**
       * Back is handled here only when the fragment back stack is empty. Each press does exactly
       * one thing, in this order: go home on a quick second press, close the comment panel,
       * restart from the no-data screen, leave ExoPlayer fullscreen, leave YouTube fullscreen,
       * close the FAB menu, otherwise show the exit hint.
       */
      @Override
    public void onBackPressed() {

          AppHelper.showLog("isPlayingVideoInFullScreen" + FlipperAdapter.fullscreen );
          AppHelper.showLog("isPlayingVideoInFullScreen" + isPlayingVideoInFullScreen );

          FragmentManager fm = getSupportFragmentManager();
          if (fm.getBackStackEntryCount() == 0) {
              // a second back press within two seconds sends the app to the home screen
              if (mBackPressed + 2000L > System.currentTimeMillis()) {
                  Intent startMain = new Intent(Intent.ACTION_MAIN);
                  startMain.addCategory(Intent.CATEGORY_HOME);
                  // Starting the launcher as a new task moves the app to the background instead of
                  // finishing this activity.
                  startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  if (getApplicationContext() != null){
                      if ((getApplicationContext().getPackageName().equals("com.welneVio.welnevio"))){
                          startActivity(startMain);
                      }
                  }

                  return;
              } else
              {
                  if (comment_page.isShown()){
                      comment_page.setVisibility(View.GONE);
                  }else if( txtNoData.getVisibility() ==  View.VISIBLE){
                      AppHelper.showLog("Check Point #2 : HomePage.setOnClickListener "  );
                      Intent intent = new Intent(HomePage.this, HomePage.class);
                      intent.addFlags(
                              (Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                      | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                      if (getApplicationContext() != null){
                          if ((getApplicationContext().getPackageName().equals("com.welneVio.welnevio"))){
                              startActivity(intent);
                          }
                      }
                      finish();
                  }else if (FlipperAdapter.fullscreen) {
                      // go out from full screen
                      try {
                          // The page holding the player is taken as the flip view child at index
                          // ppi. A missing child or view throws, and the catch below absorbs it.
                          PlayerView playerView = ((PlayerView) mFlipView.getChildAt(ppi).findViewById(R.id.playerView));
                          ConstraintLayout constraintLayout = ((ConstraintLayout) mFlipView.getChildAt(ppi).findViewById(R.id.constraintLayout));
                          LinearLayout fullscreenButton = ((LinearLayout) mFlipView.getChildAt(ppi).findViewById(R.id.fullscreenButtonLinear));
                          LinearLayout descriptionContainer = ((LinearLayout) mFlipView.getChildAt(ppi).findViewById(R.id.descriptionContainer));
                          LinearLayout bottomSharing = ((LinearLayout) mFlipView.getChildAt(ppi).findViewById(R.id.bottomSharing));
                          adapter.showExoPlayerInFullScreen(FlipperAdapter.fullscreen, playerView, constraintLayout, bottomSharing, descriptionContainer, fullscreenButton);
                      } catch (Exception e) {
                          e.printStackTrace();
                      }
                  } else if (isPlayingVideoInFullScreen) {
                      try {
                          // go out from full screen
                          CustomPlayerUiController customPlayerUiController = adapter.customPlayerUiController;
                          if (customPlayerUiController != null) {
                              customPlayerUiController.onYouTubePlayerExitFullScreen();
                          }
                      } catch (Exception e) {
                          e.printStackTrace();
                      }
                  } else
                      if (floating_action_button.isShown() ) {
                          floating_action_button.setVisibility(View.GONE);
                          floatingActionButtonHome.setRotation(0);
                          fab1.startAnimation(fab_close);
                          fab2.startAnimation(fab_close);
                          fab4.startAnimation(fab_close);
                          isOpen=false;
                          mFlipView.setVisibility(View.VISIBLE);
                          floating_action_button.setVisibility(View.GONE);
                          top_item_layout.setVisibility(View.GONE);
                      } else {
                          // first press: show the exit hint
                          Toast.makeText(getBaseContext(), languageModelResponse.getData().getTapToExit(), Toast.LENGTH_SHORT).show();
                          // Records when the hint was shown, which opens the two-second window for
                          // the next press.
                          mBackPressed = System.currentTimeMillis();
                      }
              }
          } else {
              super.onBackPressed();
          }

    }

}
