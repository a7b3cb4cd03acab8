/*
 * Plays a frame-by-frame animation in an ImageView. Frames named by an ExerciseList are decoded
 * from app assets on one background thread, and each decoded bitmap goes to a Handler on the
 * constructing thread's Looper, which shows it and then queues the next decode. Each frame item's
 * getCount() sets the delay in milliseconds before its bitmap is shown, so the loop runs decode,
 * wait, show, decode. setPaused(false) starts the loop and setPaused(true) cancels queued messages
 * and tasks. stop or release end it for good by shutting down the executor and dropping the
 * handler, context and view.
 */
package com.cylalor.thirtydaylib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zj.lib.zoe.CountingInputStream;
import com.cylalor.thirtydaylib.model.ExerciseList;
import com.obrobex.baseadlib.log.AdTracker;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class ActionPlayer {
    private ImageView imageView;
    /**
     * Read by decodeFrame on the worker thread and cleared by stop; once it is null, every decode
     * returns null.
     */
    private volatile Context mContext;
    private final int width;
    private final int height;
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Index of the next frame to decode, shared by the worker thread and showFirstFrame; FrameTask
     * wraps it back to 0.
     */
    private volatile int frameIndex = 0;
    private Handler handler;
    /**
     * Maps each submitted FrameTask to its Future so cancelAllTasks can stop both; a task removes
     * its own entry when it finishes.
     */
    private ConcurrentHashMap<FrameTask, Future<?>> runningTasks = new ConcurrentHashMap<>();
    private ExerciseList frameProvider; // 提供图片frame
    private String pendingTag = "";

    public ActionPlayer(Context context, ImageView imageView, ExerciseList frameList,
                        int width, int height) {
        this.mContext = context;
        this.imageView = imageView;
        this.frameProvider = frameList;
        this.width = width;
        this.height = height;
        // Binds the handler to the calling thread's Looper, so frames are shown on that thread;
        // construction belongs on a thread that has a Looper, normally the main thread.
        handler = new FrameHandler(Looper.myLooper());
        pendingTag = "";
    }

    private void cancelAllTasks() {
        if (runningTasks != null) {
            for (Map.Entry<FrameTask, Future<?>> entry : runningTasks.entrySet()) {
                // Both steps run: cancel2 resets the task's flag, and cancel(true) interrupts a
                // decode already in progress or drops one still queued.
                entry.getKey().cancel2();
                entry.getValue().cancel(true);
            }
            runningTasks.clear();
        }
    }

    private void scheduleNextFrame() {
        // stop sets executor to null after shutdownNow, so this guard turns scheduling into a
        // no-op once the player is stopped instead of submitting to a dead executor.
        if (executor != null && !executor.isShutdown()) {
            FrameTask frameTask = new FrameTask();
            Future<?> future = executor.submit(frameTask);
            runningTasks.put(frameTask, future);
        }
    }

    public void stop(boolean clear) {
        Log.v("ActionPlayer", "stop");
        // Pausing first removes queued frame messages and cancels tasks; clearing handler
        // afterwards means a task still running finds it null and posts nothing.
        setPaused(true);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();// 中断已启动的任务，会有InterruptedException
            executor = null;
        }
        synchronized (this) {
            // Clearing the context makes any later decodeFrame return null without opening assets.
            mContext = null;
        }
        Log.v("ActionPlayer", "mContext = null");
        // Runs while imageView is still set, so the displayed bitmap is detached and recycled
        // before the view reference is dropped.
        setFrameBitmap(null);
        // With clear set, every child of the ImageView's parent is removed, not only the ImageView
        // itself.
        if (clear && imageView != null) {
            try {
                if (imageView.getParent() != null) {
                    ((ViewGroup) imageView.getParent()).removeAllViews();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        imageView = null;
        cancelAllTasks();
    }

    public void setFrameProvider(ExerciseList frameList) {
        frameProvider = frameList;
    }

    public void setPaused(boolean pause) {
        Log.v("ActionPlayer", "setPaused=" + pause);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        cancelAllTasks();
        if (!pause) {
            scheduleNextFrame();
        }
    }

    /**
     * Decodes frame 0 synchronously on the calling thread and leaves frameIndex at 1, so a
     * following setPaused(false) continues with the second frame; a failed decode is only printed
     * and the index still advances.
     */
    public void showFirstFrame() {
        frameIndex = 0;
        try {
            setFrameBitmap(decodeFrame(frameProvider.getItem(frameIndex).getName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        frameIndex++;
    }

    /**
     * Returns null when the context is gone or decoding fails, including on OutOfMemoryError; each
     * caught failure is sent to AnalyticsTracker and AdTracker with a kind such as OOM or IO.
     */
    private Bitmap decodeFrame(String path) {
        Bitmap bmp = null;
        String errorDetailTE = "";
        try {
            if (mContext != null) {
                try (InputStream inputStream = mContext.getAssets().open(path);
                     CountingInputStream instream = new CountingInputStream(inputStream)) {
                    bmp = BitmapFactory.decodeStream(instream);
                }
            }
        } catch (OutOfMemoryError e) {
            errorDetailTE = "图片解密失败-OOM-" + e.getClass() + " " + e.getMessage();
            e.printStackTrace();
            AnalyticsTracker.sendEvent(mContext, "图片解密失败", "OOM", e.getClass() + " " + e.getMessage());
            AdTracker.getInstance().log(mContext, "图片解密失败-OOM");
        } catch (IOException e) {
            errorDetailTE = "图片解密失败-IO-" + e.getClass() + " " + e.getMessage();
            e.printStackTrace();
            AnalyticsTracker.sendEvent(mContext, "图片解密失败", "IO", e.getClass() + " " + e.getMessage());
            AdTracker.getInstance().log(mContext, "图片解密失败-IO");
        } catch (Exception e) {
            errorDetailTE = "图片解密失败-ERROR-" + e.getClass() + " " + e.getMessage();
            e.printStackTrace();
            AnalyticsTracker.sendEvent(mContext, "图片解密失败", "ERROR", e.getClass() + " " + e.getMessage());
            AdTracker.getInstance().log(mContext, "图片解密失败");
        }
        // A null bitmap is reported again under NULL even after a caught error; with no exception,
        // for example when decodeStream returns null, the detail string is empty.
        if (bmp == null) {
            // 有些图片解密返回null，并未出现过多异常，需要追踪
            AnalyticsTracker.sendEvent(mContext, "图片解密失败", "NULL", errorDetailTE);
            AdTracker.getInstance().log(mContext, errorDetailTE);
        }
        return bmp;
    }

    public void release() {
        stop(true);
    }

    /**
     * Assumes the current drawable, if any, is a BitmapDrawable. The old bitmap is detached first,
     * the new one set next, and the old one recycled last, so the view never draws a recycled
     * bitmap; a null or recycled bmp leaves the view empty.
     */
    private void setFrameBitmap(Bitmap bmp) {
        if (imageView != null) {
            Bitmap oldBmp = null;
            if (imageView.getDrawable() != null &&
                    ((BitmapDrawable) imageView.getDrawable()).getBitmap() != null &&
                    !((BitmapDrawable) imageView.getDrawable()).getBitmap().isRecycled()) {
                oldBmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                imageView.setImageBitmap(null);// 先断开ImageView对旧图的引用，再回收旧图
            }
            if (isValidBitmap(bmp)) {
                imageView.setImageBitmap(bmp);
            }
            if (oldBmp != null && !oldBmp.isRecycled()) {
                oldBmp.recycle();
            }
        }
    }

    private boolean isValidBitmap(Bitmap bitmap) {
        boolean isValid = bitmap != null && !bitmap.isRecycled();
        return isValid;
    }

    private class FrameHandler extends Handler {

        FrameHandler(Looper looper) {
            super(looper);
        }

        /**
         * Message 0 carries a decoded bitmap: it is shown, then the next FrameTask is submitted,
         * so decoding frame N+1 only starts after frame N is on screen.
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Bitmap bmp = (Bitmap) msg.obj;
                    setFrameBitmap(bmp);
                    scheduleNextFrame();
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    private class FrameTask implements Runnable {

        private AtomicBoolean mIsRunning = new AtomicBoolean();

        public void cancel2() {
            mIsRunning.set(false);
        }

        @Override
        public void run() {
            mIsRunning.set(true);
            if (mIsRunning.get()) {
                // Wraps the index: with 3 items, frameIndex 3 becomes 0 and the animation
                // restarts.
                if (frameIndex >= frameProvider.getItemCount()) {
                    frameIndex = 0;
                }
                // With a single item nothing is posted and no further task is scheduled, so the
                // loop stops on whatever frame is shown; a null handler after stop also ends it.
                if (frameProvider.hasMultipleItems() && handler != null) {
                    Bitmap bitmap = null;
                    bitmap = decodeFrame(frameProvider.getItem(frameIndex).getName());
                    Message msg = Message.obtain();
                    msg.what = 0;
                    msg.obj = bitmap;
                    // The current item's getCount() is the delay in milliseconds; with a count of
                    // 500 the bitmap appears half a second after decoding ends.
                    handler.sendMessageDelayed(msg, frameProvider.getItem(frameIndex).getCount());
                    frameIndex++;
                }
                runningTasks.remove(this);
            }
        }
    }

    /**
     * Leaves frameProvider null; setFrameProvider must be called before showFirstFrame or
     * setPaused(false), since both read it.
     */
    public ActionPlayer(Context context, ImageView imageView,
                        int width, int height) {
        this.mContext = context;
        this.imageView = imageView;
        this.width = width;
        this.height = height;
        handler = new FrameHandler(Looper.myLooper());
        pendingTag = "";
    }
}
