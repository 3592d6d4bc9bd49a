/*
 * Request body whose six fields Gson writes under "draft_id", "pan_number", "payment_type",
 * "transfer_to", "user_id" and "withdraw_amount". Every field is boxed and starts as null.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemPageRequest {

    @Expose
    @SerializedName("draft_id")
    private Integer draftId;
    /**
     * This and the other String fields store whatever they are given, including null or an empty
     * string, and the class does no format check.
     */
    @Expose
    @SerializedName("pan_number")
    private String panNumber;
    @Expose
    @SerializedName("payment_type")
    private String paymentType;
    @Expose
    @SerializedName("transfer_to")
    private String transferTo;
    @Expose
    @SerializedName("user_id")
    private Long userId;
    /**
     * withdrawAmount is a whole-number Long, so it cannot hold fractional amounts; a value of 150
     * is sent as the JSON number 150.
     */
    @Expose
    @SerializedName("withdraw_amount")
    private Long withdrawAmount;

    public Integer getDraftId() {
        return draftId;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getTransferTo() {
        return transferTo;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setDraftId(Integer draftId) {
        this.draftId = draftId;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setTransferTo(String transferTo) {
        this.transferTo = transferTo;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setWithdrawAmount(Long withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

}
