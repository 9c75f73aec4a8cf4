/*
 * Pairs a button code with an optional order, held as null when unset and read back as 0.
 */
package ru.priridex.sdk.responses;

public class StatusSettingsResponse extends BaseResponse implements Comparable<StatusSettingsResponse> {
    public StatusSettingsResponse(String buttonCode, int order) {
        this.buttonCode = buttonCode;
        // zero means "no order set"
        this.order = order == 0 ? null : order;
    }

    public String buttonCode;
    private Integer order;

    @Override
    public int compareTo(StatusSettingsResponse o) {
        return Integer.compare(this.getOrder(), o.getOrder());
    }

    /**
     * Null reads as 0, so an instance built with order 0 sorts ahead of one with order 3.
     */
    public int getOrder() {
        return order == null ? 0 : order;
    }

    /**
     * Stores the value as given, so setOrder(0) keeps a non-null 0.
     */
    public void setOrder(int val) {
        this.order = val;
    }
}
