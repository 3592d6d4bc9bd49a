/*
 * Connects a post row holder to its views: the constructor finds each of fourteen views by id
 * inside the row's root view and stores it, cast to its type, in the holder's matching field, and
 * unbind sets those same fields back to null. The binding holds the holder only between these two
 * calls, so unbind succeeds once and any second call throws. A field added to the holder needs
 * both a lookup and a clearing line here, or it stays null or keeps its view.
 */
package com.welneVio.welnevio.testing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welneVio.welnevio.R;

public class PostRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here is what marks the bindings as already
   * cleared.
   */
  private PostRecyclerAdapter.ViewHolder target;

  /**
   * Must run on the main thread, because it reads views out of the row's view tree.
   */
  @UiThread
  public PostRecyclerAdapter$ViewHolder_ViewBinding(PostRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's lookup throws an exception naming the quoted field when the id is absent from
    // source or the view has another type, so a missing view is reported here rather than later as
    // a null field.
    target.article_transaction_amount = Utils.findRequiredViewAsType(source, R.id.article_transaction_amount, "field 'article_transaction_amount'", TextView.class);
    target.article_transaction_title = Utils.findRequiredViewAsType(source, R.id.article_transaction_title, "field 'article_transaction_title'", TextView.class);
    target.article_transaction_reason = Utils.findRequiredViewAsType(source, R.id.article_transaction_reason, "field 'article_transaction_reason'", TextView.class);
    target.article_transaction_image = Utils.findRequiredViewAsType(source, R.id.article_transaction_image, "field 'article_transaction_image'", ImageView.class);
    target.article_transaction = Utils.findRequiredViewAsType(source, R.id.article_transaction, "field 'article_transaction'", LinearLayout.class);
    target.redeem_transaction = Utils.findRequiredViewAsType(source, R.id.redeem_transaction, "field 'redeem_transaction'", LinearLayout.class);
    target.redeem_transaction_month = Utils.findRequiredViewAsType(source, R.id.redeem_transaction_month, "field 'redeem_transaction_month'", TextView.class);
    target.redeem_transaction_date = Utils.findRequiredViewAsType(source, R.id.redeem_transaction_date, "field 'redeem_transaction_date'", TextView.class);
    target.redeem_transaction_year = Utils.findRequiredViewAsType(source, R.id.redeem_transaction_year, "field 'redeem_transaction_year'", TextView.class);
    target.redeem_transaction_order_id = Utils.findRequiredViewAsType(source, R.id.redeem_transaction_order_id, "field 'redeem_transaction_order_id'", TextView.class);
    target.redeem_transaction_paytm_id = Utils.findRequiredViewAsType(source, R.id.redeem_transaction_paytm_id, "field 'redeem_transaction_paytm_id'", TextView.class);
    target.redeem_transaction_points = Utils.findRequiredViewAsType(source, R.id.redeem_transaction_points, "field 'redeem_transaction_points'", TextView.class);
    target.payment_status_value = Utils.findRequiredViewAsType(source, R.id.payment_status_value, "field 'payment_status_value'", TextView.class);
    target.payment_status_image_view = Utils.findRequiredViewAsType(source, R.id.payment_status_image_view, "field 'payment_status_image_view'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostRecyclerAdapter.ViewHolder target = this.target;
    // Checked before anything is cleared, so a repeated call fails at once instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer refers to the holder even while the fields below
    // are being nulled.
    this.target = null;

    // The same fields are cleared as were bound in the constructor, one for one.
    target.article_transaction_amount = null;
    target.article_transaction_title = null;
    target.article_transaction_reason = null;
    target.article_transaction_image = null;
    target.article_transaction = null;
    target.redeem_transaction = null;
    target.redeem_transaction_month = null;
    target.redeem_transaction_date = null;
    target.redeem_transaction_year = null;
    target.redeem_transaction_order_id = null;
    target.redeem_transaction_paytm_id = null;
    target.redeem_transaction_points = null;
    target.payment_status_value = null;
    target.payment_status_image_view = null;
  }
}
