/*
 * Lists scratch-card rewards in a RecyclerView and opens a dialog when a card is tapped. Each row
 * shows the card's amount and activation date, plus one of three panels chosen from the card's
 * status flags: scratched, ready to scratch, or locked. Each panel opens its own dialog: a
 * revealed card, a scratchable card, or a locked card showing when it becomes active. The
 * single_time_open flag, set on every tap and cleared by the scratchable dialog, makes each
 * scratch report to the server at most once per tap. That report is built by
 * get_update_scratch_cards and sent by set_update_scratch_cards, which broadcasts locally when a
 * body comes back. The scratchRelativeLayoutView and parent_layout fields are shared by all three
 * dialogs.
 */
package com.welneVio.welnevio.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.ScratchCardListRequiest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.CommonMethods;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.models.ScratchCardModel;
import com.calretec.libs.views.ScratchRelativeLayoutView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScratchCardAdopter extends RecyclerView.Adapter<ScratchCardAdopter.MyviewData> {

    Dialog dialog;
    Context context;

    /**
     * Reassigned by every dialog that opens, and the reveal listeners call reveal() through this
     * field rather than through their view argument, so they act on whichever dialog assigned it
     * last.
     */
    ScratchRelativeLayoutView scratchRelativeLayoutView;
    LinearLayout parent_layout;

    ArrayList<ScratchCardModel.Datum> scratchCardRespounses;

    /**
     * Used only as the parent for layout params when inflating dialog layouts; attachToRoot is
     * false, so the dialog view is never added to it.
     */
    ViewGroup viewGroup;
    /**
     * Set to true by every panel tap; only the scratchable dialog's listener reads it and clears
     * it after sending one update.
     */
    boolean single_time_open = false;
    /**
     * Text placed in the share intent by every dialog's refer button.
     */
    String REFER_LINK;

    CommonMethods commonMethods;

    /**
     * The activity is used only to build CommonMethods; inflation, dialogs and intents use
     * context. The list is kept by reference.
     */
    public ScratchCardAdopter(Activity activity, Context context, ArrayList<ScratchCardModel.Datum> scratchCardRespounses, String REFER_LINK) {
        this.context = context;
        this.scratchCardRespounses = scratchCardRespounses;
        this.REFER_LINK = REFER_LINK;
        commonMethods = new CommonMethods(activity);
    }

    @Override
    public MyviewData onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.scratch_items_list, parent, false);
        return new MyviewData(itemView);
    }


    @Override
    public void onBindViewHolder(MyviewData holder, int position) {

        // one ==> already scratched cards
        // two ==> active cards not yet scratched
        // three ==> locked cards
        ScratchCardModel.Datum scratchCardModel = scratchCardRespounses.get(position);

        // Points are shown with a rupee prefix, so 50 points reads "₹50".
        holder.scartch_card_amount.setText("₹" +scratchCardModel.getPoints());
        holder.processing_text_view_amount.setText("" + commonMethods.getHrsFormatfromDateForMonth(scratchCardModel.getActiveTime()));

        // status false shows the locked panel whatever scratchStatus says; status true with
        // scratchStatus true shows panel one, and with scratchStatus false shows panel two. Each
        // branch sets all three visibilities because recycled holders keep the previous row's
        // state.
        if (scratchCardModel.getStatus()) {
            if (scratchCardModel.getScratchStatus()) {
                holder.one.setVisibility(View.VISIBLE);
                holder.three.setVisibility(View.GONE);
                holder.two.setVisibility(View.GONE);
            } else {
                holder.two.setVisibility(View.VISIBLE);
                holder.three.setVisibility(View.GONE);
                holder.one.setVisibility(View.GONE);
            }
        } else {
            holder.one.setVisibility(View.GONE);
            holder.three.setVisibility(View.VISIBLE);
            holder.two.setVisibility(View.GONE);
        }



        // All three listeners are replaced on every bind, and each captures this row's model, so a
        // recycled holder never opens a previous row's card.
        holder.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                single_time_open = true;
                open_ScartchCards(scratchCardModel.getUserName(), scratchCardModel.getPoints(), scratchCardModel.getCardId());
            }
        });

        holder.three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                single_time_open = true;
                // The locked dialog also receives the activation time, formatted the same way as
                // in the row text.
                Before_ShowCustomDialog(scratchCardModel.getUserName(), scratchCardModel.getPoints(), scratchCardModel.getCardId(),
                        commonMethods.getHrsFormatfromDateForMonth(scratchCardModel.getActiveTime()));
            }
        });
        holder.two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                single_time_open = true;
                // Only this path leads to showCustomDialog, the one dialog that reports a scratch
                // to the server.
                showCustomDialog(scratchCardModel.getUserName(), scratchCardModel.getPoints(), scratchCardModel.getCardId());
            }
        });


    }

    @Override
    public int getItemCount() {
        return scratchCardRespounses.size();
    }

    /**
     * Dialog for an already scratched card. The user name is shown after "Earned For Referring".
     * No reveal listener is set, so nothing is reported to the server from here.
     */
    private void open_ScartchCards(String userName, final long scratch_value, long card_id) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Uses the same custom_dialog layout as showCustomDialog, but installs a different overlay
        // below.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.custom_dialog, viewGroup, false);
        builder.setView(dialogView);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        scratchRelativeLayoutView = dialogView.findViewById(R.id.scratch_card);
        LinearLayout scratch_card_refer = dialogView.findViewById(R.id.scratch_card_refer);
        TextView refered_user_name = dialogView.findViewById(R.id.refered_user_name);
        TextView after_revel_scartch_card = dialogView.findViewById(R.id.after_revel_scartch_card);
        parent_layout = dialogView.findViewById(R.id.parent_layout);

        refered_user_name.setText("Earned For Referring  " + userName);

        after_revel_scartch_card.setText("Congratulations!");
        scratch_card_refer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // String concatenation turns a null REFER_LINK into the text "null", and the share
                // sheet is opened with it as plain text.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "" + REFER_LINK);
                sendIntent.setType("text/plain");
                context.startActivity(sendIntent);

            }
        });

        ImageView back_button = dialogView.findViewById(R.id.back_button);

        TextView offer_amount_rupess = dialogView.findViewById(R.id.offer_amount_rupess);
        offer_amount_rupess.setText("₹" + scratch_value);

        // Touches outside the dialog do not close it; the back_button and parent_layout listeners
        // below dismiss it instead.
        alertDialog.setCanceledOnTouchOutside(false);

            // The amount text view is looked up right after setScratchView installs the
            // open_scartch_cards layout on the scratch view.
            scratchRelativeLayoutView.setScratchView(R.layout.open_scartch_cards);

        TextView scartch_card_opended_amount = scratchRelativeLayoutView.findViewById(R.id.scartch_card_opended_amount);
        scartch_card_opended_amount.setText("₹" + scratch_value);
        scratchRelativeLayoutView.setStrokeWidth(10);


        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });


        // A tap anywhere on the root layout also dismisses, so the dialog closes on any tap that
        // reaches it.
        parent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });

        alertDialog.show();


    }


    /**
     * Locked-card dialog: it shows the activation time in the message, on the card face and on the
     * scratch overlay, and reports nothing to the server.
     */
    private void Before_ShowCustomDialog(String userName, final long scratch_value, long card_id, String activeTime) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View dialogView = LayoutInflater.from(context).inflate(R.layout.loacked_scartch_card_item, viewGroup, false);
        builder.setView(dialogView);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        scratchRelativeLayoutView = dialogView.findViewById(R.id.scratch_card);
        parent_layout = dialogView.findViewById(R.id.parent_layout);
        TextView refered_user_name = dialogView.findViewById(R.id.refered_user_name);
        TextView after_revel_scartch_card = dialogView.findViewById(R.id.after_revel_scartch_card);
        LinearLayout scratch_card_refer = dialogView.findViewById(R.id.scratch_card_refer);
        ImageView back_button = dialogView.findViewById(R.id.back_button);
        TextView locked_scartch_card_value = dialogView.findViewById(R.id.locked_scartch_card_value);
        TextView offer_amount_rupess = dialogView.findViewById(R.id.offer_amount_rupess);


        refered_user_name.setText("Earned For Referring  " + userName);
        // For example, an activeTime formatted as "12 Mar" gives the message "Come back on 12
        // Mar".
        after_revel_scartch_card.setText("Come back on " + activeTime);
        locked_scartch_card_value.setText(activeTime);

        scratchRelativeLayoutView.setStrokeWidth(10);
        alertDialog.setCanceledOnTouchOutside(false);


        scratch_card_refer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "" + REFER_LINK);
                sendIntent.setType("text/plain");
                context.startActivity(sendIntent);
            }
        });


        // Installs the locked overlay, then fills its own time label, which is looked up through
        // the scratch view after installation.
        scratchRelativeLayoutView.setScratchView(R.layout.before_scartch_card_open);
        TextView before_locked_scartch_card_value = scratchRelativeLayoutView.findViewById(R.id.before_locked_scartch_card_value);
        before_locked_scartch_card_value.setText(activeTime);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

            }
        });

        parent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

            }
        });

        // Both callbacks call reveal(), so any scratch progress immediately uncovers the locked
        // face; no request is sent from here.
        scratchRelativeLayoutView.setRevealListener(new ScratchRelativeLayoutView.IRevealListener() {
            @Override
            public void onRevealed(ScratchRelativeLayoutView view) {
                scratchRelativeLayoutView.reveal();

            }

            @Override
            public void onRevealPercentChangedListener(ScratchRelativeLayoutView view, float percent) {
                scratchRelativeLayoutView.reveal();

            }
        });
        alertDialog.show();
    }

    // Reveals the card once more than 30% is scratched and reports it to the server once
    private void showCustomDialog(String userName, final long scratch_value, final long card_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View dialogView = LayoutInflater.from(context).inflate(R.layout.custom_dialog, viewGroup, false);
        builder.setView(dialogView);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        scratchRelativeLayoutView = dialogView.findViewById(R.id.scratch_card);
        LinearLayout scratch_card_refer = dialogView.findViewById(R.id.scratch_card_refer);
        TextView refered_user_name = dialogView.findViewById(R.id.refered_user_name);
        TextView after_revel_scartch_card = dialogView.findViewById(R.id.after_revel_scartch_card);
        ImageView after_scartch_card_opended = dialogView.findViewById(R.id.after_scartch_card_opended);
        parent_layout = dialogView.findViewById(R.id.parent_layout);
        refered_user_name.setText("Earned For Referring  " + userName);

        scratch_card_refer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "" + REFER_LINK);
                sendIntent.setType("text/plain");
                context.startActivity(sendIntent);

            }
        });

        ImageView back_button = dialogView.findViewById(R.id.back_button);
        TextView offer_amount_rupess = dialogView.findViewById(R.id.offer_amount_rupess);
        //set the Images as per Amount.......
        if (scratch_value == 0) {
            after_scartch_card_opended.setImageResource(R.drawable.ic_better_lock_icon);
            offer_amount_rupess.setVisibility(View.GONE);
        } else {
            offer_amount_rupess.setVisibility(View.VISIBLE);
            after_scartch_card_opended.setImageResource(R.drawable.ic_scartch_card_after_icon);

        }

        // The text is set even when the amount is hidden, so only its visibility differs for
        // zero-value cards.
        offer_amount_rupess.setText("₹" + scratch_value);
        scratchRelativeLayoutView.setStrokeWidth(10);
        alertDialog.setCanceledOnTouchOutside(false);

        scratchRelativeLayoutView.setScratchView(R.layout.lyt_scratch);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

            }
        });

        parent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

            }
        });

        scratchRelativeLayoutView.setRevealListener(new ScratchRelativeLayoutView.IRevealListener() {
            @Override
            public void onRevealed(ScratchRelativeLayoutView view) {

            }

            @Override
            public void onRevealPercentChangedListener(ScratchRelativeLayoutView view, float percent) {
                // The threshold is compared as a fraction: a report of 0.35 reveals the card, and
                // 0.25 leaves it covered.
                if (percent > 0.3) {
                    scratchRelativeLayoutView.reveal();

                    // This callback keeps firing as scratching continues; with reports of 0.31,
                    // 0.4 and 0.5, only 0.31 sends an update, because the flag is cleared at once.
                    // Reopening the card through a tap sets the flag again.
                    if (single_time_open) {
                        single_time_open = false;
                        set_update_scratch_cards(card_id);

                    }

                    // Zero-value cards get a blank message instead of "Congratulations!".
                    if (scratch_value == 0) {
                        after_revel_scartch_card.setText(" ");
                    } else {
                        after_revel_scartch_card.setText("Congratulations!");
                    }


                }
            }
        });
        alertDialog.show();
    }


    /**
     * Holds the row's three mutually exclusive panels, plus the amount and activation-time labels.
     */
    public class MyviewData extends RecyclerView.ViewHolder {
        LinearLayout two, one, three;
        TextView processing_text_view_amount, scartch_card_amount;

        public MyviewData(View itemView) {
            super(itemView);

            two = itemView.findViewById(R.id.two);
            one = itemView.findViewById(R.id.one);
            three = itemView.findViewById(R.id.three);
            processing_text_view_amount = itemView.findViewById(R.id.disble_time_for_scartch);
            scartch_card_amount = itemView.findViewById(R.id.scartch_card_amount);

            // Each holder construction overwrites the adapter-wide viewGroup field, so the most
            // recently created holder decides its value.
            viewGroup = itemView.findViewById(android.R.id.content);

        }
    }

    /**
     * Builds the update request from the draft id (int) and user id (long) stored in shared
     * preferences plus the card id. It serializes this to JSON, encrypts it with MyUtils.encrypt,
     * wraps the result in the data field and returns it as a JsonObject for Retrofit.
     */
    private JsonObject get_update_scratch_cards(long card_id) {
        ScratchCardListRequiest scratchCardListRequiest = new ScratchCardListRequiest();
        scratchCardListRequiest.setDraftId(SharedPrefsData.getInt(context, Constants.DraftID, Constants.PREF_NAME));
        scratchCardListRequiest.setUserId(SharedPrefsData.getLong(context, Constants.USER_ID, Constants.PREF_NAME));
        scratchCardListRequiest.setCardId(card_id);

        EncritonRequestData encritonRequestData = new EncritonRequestData();
        encritonRequestData.setData(MyUtils.encrypt(new Gson().toJson(scratchCardListRequiest)));
        return new Gson().toJsonTree(encritonRequestData).getAsJsonObject();
    }

    /**
     * Sends the encrypted request to the "v3" scratch-card endpoint asynchronously; the caller is
     * not told the outcome.
     */
    public void set_update_scratch_cards(long card_id) {
        JsonObject jsonObject= get_update_scratch_cards(card_id);
        Call<EncreptionRequest> call = RestApiClient.getClient()
                .create(APIService.class)
                .get_update_scratch_cards("v3", jsonObject);
        call.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // Retrofit leaves body() null for unsuccessful responses, so error statuses end
                // here without the broadcast.
                if (response.body() == null) {
                    return;
                }

                MyUtils.decrypt(response.body().getData());

                // Receivers registered in this process for the "SCARTCH_CARD_ACTIVE" action are
                // notified only after a non-null body arrives.
                Intent intent = new Intent("SCARTCH_CARD_ACTIVE");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {

            }
        });
    }
}
