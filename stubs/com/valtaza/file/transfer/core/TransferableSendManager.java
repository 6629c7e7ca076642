package com.valtaza.file.transfer.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the file-transfer library's sender: it serves the files to one receiver over a
 * socket on this machine. Per file it writes name, kind, length and bytes, and waits for the
 * receiver's acknowledgement before it reports progress. Callbacks come on the main thread.
 */
public class TransferableSendManager {

    private static final TransferableSendManager INSTANCE = new TransferableSendManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private List<Transferable> transferables = new ArrayList<>();
    private ISendListener sendListener;
    private ServerSocket server;

    public static TransferableSendManager getInstance() {
        return INSTANCE;
    }

    public void setTransferables(List<Transferable> transferables) {
        this.transferables = transferables;
    }

    public void setSendListener(ISendListener sendListener) {
        this.sendListener = sendListener;
    }

    /**
     * Opens the server and gives its address ("host:port") for the receiver; onConnected runs on
     * the main thread when the receiver connects, before any progress.
     */
    public String startServer(Runnable onConnected) throws Exception {
        stop();
        // Port 0 lets the system pick a free port. The socket is bound to the loopback address
        // with a backlog of one, so only a receiver on this same device can connect, unlike the
        // library's sender, which a receiver on another device reaches by scanning its address.
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        ServerSocket current = server;
        List<Transferable> files = transferables;
        new Thread(() -> {
            try (Socket socket = current.accept()) {
                main.post(onConnected);
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                DataInputStream in = new DataInputStream(socket.getInputStream());
                out.writeInt(files.size());
                for (int i = 0; i < files.size(); i++) {
                    FileInfo file = (FileInfo) files.get(i);
                    byte[] data;
                    try (InputStream source = open(file.getUriStr())) {
                        data = readAll(source);
                    }
                    out.writeUTF(file.getFileName());
                    out.writeUTF(file.getFileType().name());
                    out.writeInt(data.length);
                    out.write(data);
                    out.flush();
                    in.readByte();
                    int count = i + 1;
                    main.post(() -> {
                        if (sendListener != null) {
                            sendListener.onCompleteCount(files.size(), count);
                        }
                    });
                }
            } catch (Exception e) {
                Log.e("TransferableSend", "send failed", e);
            } finally {
                closeQuietly(current);
            }
        }, "TransferableSend").start();
        return current.getInetAddress().getHostAddress() + ":" + current.getLocalPort();
    }

    /** Closes the server; a transfer under way ends. */
    public void stop() {
        if (server != null) {
            closeQuietly(server);
            server = null;
        }
    }

    private static InputStream open(String uriStr) throws Exception {
        Uri uri = Uri.parse(uriStr);
        return uri.getScheme() == null ? new java.io.FileInputStream(uriStr)
                : Utils.getApp().getContentResolver().openInputStream(uri);
    }

    static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void closeQuietly(ServerSocket socket) {
        try {
            socket.close();
        } catch (Exception ignored) {
        }
    }

    public interface ISendListener {
        void onCompleteCount(int max, int count);
    }
}
