/*
 * The background step copies the converted output at outPath to a "format" folder under the app's
 * files path, using the chosen name. It then copies that file to shared storage and emits whether
 * both copies worked. accept passes the result to PlayFormatActivity.showEnd.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves PlayFormat's converted video to shared storage under the chosen file name, then ends the
 * conversion dialog.
 */
public class SaveVideoCallback implements RxUtil.Callback<Boolean> {
    private final PlayFormatActivity activity;
    private final String fileName;
    private final String outPath;

    public SaveVideoCallback(PlayFormatActivity activity, String fileName, String outPath) {
        this.activity = activity;
        this.fileName = fileName;
        this.outPath = outPath;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        File named = new File(PathUtils.getFilesPathExternalFirst() + "/format", fileName);
        // The && short-circuits: if the first copy fails, the shared copy is never tried and false
        // is emitted; a null from copyPrivateVideoToPublic also gives false.
        emitter.onNext(FileUtils.copy(outPath, named.getPath())
                && FileP2pUtil.copyPrivateVideoToPublic(activity, named.getPath()) != null);
    }

    @Override
    public void accept(Boolean saved) {
        PlayFormatActivity.showEnd(activity, saved);
    }
}
