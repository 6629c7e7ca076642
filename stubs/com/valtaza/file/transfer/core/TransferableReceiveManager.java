package com.valtaza.file.transfer.core;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.Socket;

import stark.common.basic.constant.FileType;

/**
 * Stand-in for the file-transfer library's receiver: connects to the sender's address
 * ("host:port"), saves each file into the public Download folder (a taken name gets a number) and
 * acknowledges it. Callbacks come on the main thread.
 */
public class TransferableReceiveManager {

    private static final TransferableReceiveManager INSTANCE = new TransferableReceiveManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private IReceiveListener listener;

    public static TransferableReceiveManager getInstance() {
        return INSTANCE;
    }

    public void setListener(IReceiveListener listener) {
        this.listener = listener;
    }

    public void connectSender(String serverIp) {
        int colon = serverIp.lastIndexOf(':');
        String host = serverIp.substring(0, colon);
        int port = Integer.parseInt(serverIp.substring(colon + 1));
        new Thread(() -> {
            try (Socket socket = new Socket(host, port)) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                int total = in.readInt();
                main.post(() -> listener.onGetTotalReceiveCount(total));
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                dir.mkdirs();
                for (int i = 0; i < total; i++) {
                    String name = in.readUTF();
                    FileType type = FileType.valueOf(in.readUTF());
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    File target = new File(dir, name);
                    for (int n = 1; target.exists(); n++) {
                        target = new File(dir, "(" + n + ")" + name);
                    }
                    try (FileOutputStream file = new FileOutputStream(target)) {
                        file.write(data);
                    }
                    out.writeByte(1);
                    out.flush();
                    FileInfo info = new FileInfo();
                    info.setFileName(target.getName());
                    info.setUriStr(target.getPath());
                    info.setFileType(type);
                    info.setSize(data.length);
                    int count = i + 1;
                    main.post(() -> {
                        listener.onReceivedTransferable(info);
                        listener.onCompleteCount(total, count);
                    });
                }
            } catch (Exception e) {
                Log.e("TransferableReceive", "receive failed", e);
            }
        }, "TransferableReceive").start();
    }

    public interface IReceiveListener {
        void onGetTotalReceiveCount(int count);

        void onCompleteCount(int max, int count);

        void onReceivedTransferable(@NonNull Transferable transferable);
    }
}
