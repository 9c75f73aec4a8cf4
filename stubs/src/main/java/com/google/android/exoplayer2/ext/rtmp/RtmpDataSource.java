/*
 * Stand-in for exoplayer's RTMP extension (com.google.android.exoplayer:extension-rtmp), which no
 * registry serves. It reads rtmp:// streams through io.antmedia:rtmp-client, the client the real
 * extension wraps. Only the members the app calls: RtmpDataSource.Factory() for
 * ProgressiveMediaSource.Factory.
 */
package com.google.android.exoplayer2.ext.rtmp;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;

import io.antmedia.rtmp_client.RtmpClient;

/** A DataSource that reads an RTMP stream; the length is unknown, the stream ends when the client does. */
public final class RtmpDataSource extends BaseDataSource {

  /** Makes one RtmpDataSource per load, each told the factory's transfer listener. */
  public static final class Factory implements DataSource.Factory {
    @Nullable private TransferListener transferListener;

    public Factory setTransferListener(@Nullable TransferListener transferListener) {
      this.transferListener = transferListener;
      return this;
    }

    @Override
    public RtmpDataSource createDataSource() {
      RtmpDataSource dataSource = new RtmpDataSource();
      if (transferListener != null) {
        dataSource.addTransferListener(transferListener);
      }
      return dataSource;
    }
  }

  @Nullable private RtmpClient rtmpClient;
  @Nullable private Uri uri;

  public RtmpDataSource() {
    super(/* isNetwork= */ true);
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    transferInitializing(dataSpec);
    try {
      rtmpClient = new RtmpClient();
    } catch (LinkageError e) {
      // The client's native part (librtmp-jni) is missing on this host: the load fails as an I/O error.
      throw new IOException("RTMP client unavailable", e);
    }
    rtmpClient.open(dataSpec.uri.toString(), false);
    uri = dataSpec.uri;
    transferStarted(dataSpec);
    return C.LENGTH_UNSET;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    int bytesRead = rtmpClient.read(buffer, offset, length);
    if (bytesRead == -1) {
      return C.RESULT_END_OF_INPUT;
    }
    bytesTransferred(bytesRead);
    return bytesRead;
  }

  @Override
  public void close() {
    if (uri != null) {
      uri = null;
      transferEnded();
    }
    if (rtmpClient != null) {
      rtmpClient.close();
      rtmpClient = null;
    }
  }

  @Override
  @Nullable
  public Uri getUri() {
    return uri;
  }
}
