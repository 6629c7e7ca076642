package com.valtaza.file.transfer.core;

/** Stand-in for the file-transfer library's unit of transfer. */
public interface Transferable {

    /** The kind of what is transferred. */
    int getTransferType();
}
