package stark.common.basic.constant;

/** Stand-in for the stark SDK's file kinds. */
public enum FileType {
    IMAGE, VIDEO, AUDIO
}
