/*
 * Zips the log directory into a cache folder, uploads the archive and reports the outcome.
 * uploadLogs chains three steps on a Serializer: two background steps build the archive and start
 * the upload, then a main-thread step hides the loading dialog and shows the result message. The
 * silent flag suppresses both the dialog and the toast. The cache folder is deleted before zipping
 * and again after a successful upload.
 */
package app.config;

import android.content.Context;
import android.text.TextUtils;

import com.android.pops_base.R;
import com.android.popsapp.tools.upload.FileUploader;
import com.zalrimex.thread.Serializer;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.FileUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.views.LoadingDialog;

import java.io.File;

import upload.UploadCallback;

public class LogUploader {
    public static void uploadLogs(Context context, String newLogFileName, boolean silent){

        if (!silent){
            LoadingDialog.loading(context);
        }
        // Each step hands its output to the next through serializer.next; the upload step does so
        // only from inside the upload callback.
        Serializer serializer = Serializer.op(new Serializer.BackgroundOp<Object>() {
            @Override
            public void onNext(Serializer serializer, Object input) {
                //刪除舊的log壓縮包
                FileUtil.deleteFile(getLogCacheDir());
                // The cache folder was just deleted; zipLogs recreates it through
                // createLogCacheDir before writing the archive.
                File file = getLogArchive(newLogFileName);
                serializer.next(file);
            }
        }).addOp(new Serializer.BackgroundOp<File>() {
            @Override
            public void onNext(Serializer serializer, File input) {
                // A null archive skips the upload and sends the failure text straight to the last
                // step.
                if (input == null) {
                    //zip为空
                    serializer.next(ResourceUtil.getString(R.string.upload_failed));
                    return;
                }

                //上传log压缩包
                FileUploader.getInstance().useLogDirectory().upload(input.getAbsolutePath(), true, new UploadCallback() {

                    @Override
                    public void onSuccess(String url) {
                        serializer.next(ResourceUtil.getString(R.string.upload_success));
                        FileUtil.deleteFile(getLogCacheDir());
                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFailure(String errorMsg, String qnKey) {
                        serializer.next(ResourceUtil.getString(R.string.upload_failed));
                    }
                });
            }
        }).addOp(new Serializer.MainThreadOp<String>() {
            @Override
            public void onNext(Serializer serializer, String input) {
                if (!silent){
                    LoadingDialog.hide();
                }

                // The message is shown only when not silent, the same condition under which the
                // dialog was opened.
                if (!TextUtils.isEmpty(input) && !silent){
                    ToastUtil.show(input);
                }
            }
        });
        // Starts the chain without giving the first step any input.
        serializer.next();
    }

    public static File getLogCacheDir() {
        return createLogCacheDir();
    }

    public static File getLogArchive(String newLogFileName){
        return zipLogs(newLogFileName);
    }
    //创建日志压缩目录
    public static File createLogCacheDir() {
        File file = FileUtil.getCacheDir(AppContext.get(), "log_send_cache");
        // A plain file with the cache folder's name is removed so that the folder can be created.
        if (file.exists() && !file.isDirectory()) {
            file.delete();
        }

        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
//日志压缩
    public static File zipLogs(String newFileName){
        File logPath = LogUploader.createLogCacheDir();
         File zipFile = new File(logPath, newFileName + ".zip");

        if (zipFile.exists()) {
            zipFile.delete();
        }

        File file = new File(LogUtil.getLogDir());
        FileUtil.zip(zipFile, "", file);

        return zipFile;
    }
}
