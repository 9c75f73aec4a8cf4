/*
 * Pairs a button code with an order that drives sorting.
 */
package ru.priridex.sdk.responses;

public class CommandSettingsResponse extends BaseResponse implements Comparable<CommandSettingsResponse> {
    public CommandSettingsResponse(String buttonCode, int order) {
        this.buttonCode = buttonCode;
        this.order = order;
    }

    public String buttonCode;
    public int order;

    /**
     * Returns 1 only when this order is larger, so sorting orders 5 and 2 puts 2 first.
     */
    @Override
    public int compareTo(CommandSettingsResponse o) {
       return this.order > o.order ? 1 : -1;
    }
}
