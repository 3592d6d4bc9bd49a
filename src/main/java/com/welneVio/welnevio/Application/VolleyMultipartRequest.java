/*
 * getBody writes each getParams entry as a text part, then each getByteData entry as a file part
 * with a filename and an optional Content-Type, and ends with the closing boundary. Subclasses
 * supply the parts by overriding those two methods. After each file part, the progress listener
 * gets the file bytes written so far and their percent of all file bytes. The raw response passes
 * through with its cache headers parsed and is delivered to the listener.
 */
package com.welneVio.welnevio.Application;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

/** A Volley request that posts a multipart/form-data body (text fields from getParams, files from getByteData). */
public class VolleyMultipartRequest extends Request<NetworkResponse> {
    private final String twoHyphens = "--";
    private final String lineEnd = "\r\n";
    /**
     * The boundary depends on creation time, and getBodyContentType and getBody share this field,
     * so the header and the body always agree.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();

    private final Response.Listener<NetworkResponse> mListener;
    private final MultipartProgressListener mProgressListener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener, MultipartProgressListener progressListener) {
        super(method, url, errorListener);
        this.mListener = listener;
        this.mProgressListener = progressListener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    dos.writeBytes(twoHyphens + boundary + lineEnd);
                    dos.writeBytes("Content-Disposition: form-data; name=\"" + e.getKey() + "\"" + lineEnd + lineEnd);
                    // Values are written as UTF-8 bytes. writeBytes keeps only the low byte of
                    // each char, so names and headers go out as single-byte text.
                    dos.write(e.getValue().getBytes("UTF-8"));
                    dos.writeBytes(lineEnd);
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null) {
                long total = 0;
                // The progress total counts file bytes only; text parts and headers are left out.
                for (DataPart p : data.values()) total += p.getContent() == null ? 0 : p.getContent().length;
                long sent = 0;
                for (Map.Entry<String, DataPart> e : data.entrySet()) {
                    DataPart p = e.getValue();
                    dos.writeBytes(twoHyphens + boundary + lineEnd);
                    dos.writeBytes("Content-Disposition: form-data; name=\"" + e.getKey() + "\"; filename=\"" + p.getFileName() + "\"" + lineEnd);
                    if (p.getType() != null && !p.getType().trim().isEmpty()) {
                        dos.writeBytes("Content-Type: " + p.getType() + lineEnd);
                    }
                    dos.writeBytes(lineEnd);
                    if (p.getContent() != null) {
                        dos.write(p.getContent());
                        sent += p.getContent().length;
                    }
                    dos.writeBytes(lineEnd);
                    if (mProgressListener != null) {
                        // The percent is of file bytes: parts of 300 and 700 bytes report 30, then
                        // 100. When every part is empty or null the total is 0 and 100 is
                        // reported. The long multiply keeps sent * 100 from overflowing an int.
                        mProgressListener.transferred(sent, total == 0 ? 100 : (int) (sent * 100 / total));
                    }
                }
            }
            // The closing boundary ends with "--".
            dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, whose stack trace has been printed.
        return null;
    }

    /** The file parts to send, by form field name. */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        // By default there are no file parts, so only text fields are sent.
        return null;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is not parsed; the NetworkResponse itself is the result.
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        // The listener from the constructor receives the raw response.
        mListener.onResponse(response);
    }

    public interface MultipartProgressListener {
        void transferred(long transfered, int progress);
    }

    /**
     * The constructor's name argument becomes the part's filename. The form field name comes from
     * the map key in getByteData.
     */
    public static class DataPart {
        private final String fileName;
        private final byte[] content;
        private final String type;

        public DataPart(String name, byte[] data, String mimeType) {
            this.fileName = name;
            this.content = data;
            this.type = mimeType;
        }

        public String getFileName() { return fileName; }

        public byte[] getContent() { return content; }

        public String getType() { return type; }
    }
}
