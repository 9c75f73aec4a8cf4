/*
 * Stand-in for StompProtocolAndroid's StompMessage (the library is not served): one STOMP frame,
 * with its parsing and writing.
 */
package ua.naiksoftware.stomp.dto;

import java.util.LinkedHashMap;
import java.util.Map;

public class StompMessage {
    private final String command;
    private final Map<String, String> headers;
    private final String payload;

    public StompMessage(String command, Map<String, String> headers, String payload) {
        this.command = command;
        this.headers = headers;
        this.payload = payload;
    }

    public String getStompCommand() {
        return command;
    }

    public String findHeader(String name) {
        return headers.get(name);
    }

    public String getPayload() {
        return payload;
    }

    /** The frame as sent: command, headers, a blank line, the body and a NUL. */
    public String compile() {
        StringBuilder sb = new StringBuilder(command).append('\n');
        for (Map.Entry<String, String> h : headers.entrySet()) {
            sb.append(h.getKey()).append(':').append(h.getValue()).append('\n');
        }
        sb.append('\n');
        if (payload != null) sb.append(payload);
        return sb.append('\u0000').toString();
    }

    /** Reads one frame; heart-beat newlines alone give null. */
    public static StompMessage from(String data) {
        String text = data.replace("\r\n", "\n");
        int nul = text.indexOf('\u0000');
        if (nul >= 0) text = text.substring(0, nul);
        while (text.startsWith("\n")) text = text.substring(1);
        if (text.isEmpty()) return null;
        int split = text.indexOf("\n\n");
        String head = split < 0 ? text : text.substring(0, split);
        String body = split < 0 ? "" : text.substring(split + 2);
        String[] lines = head.split("\n");
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0 && !headers.containsKey(lines[i].substring(0, colon))) {
                headers.put(lines[i].substring(0, colon), lines[i].substring(colon + 1));
            }
        }
        return new StompMessage(lines[0], headers, body);
    }
}
