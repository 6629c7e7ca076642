package com.valtaza.file.transfer.core;

import stark.common.basic.constant.FileType;

/**
 * Stand-in for the file-transfer library's file: its name, where it is read from (a content Uri or
 * file path as a string), its kind and size.
 */
public class FileInfo implements Transferable {
    private String fileName;
    private String uriStr;
    private FileType fileType;
    private long size;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUriStr() {
        return uriStr;
    }

    public void setUriStr(String uriStr) {
        this.uriStr = uriStr;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public int getTransferType() {
        return fileType.ordinal();
    }
}
