/*
 * Shows a web page full screen and gates it on login: when logged out it hides the WebView and
 * shows a login prompt, and when logged in it shows the page with a loading layer until progress
 * reaches 100. A long press on an image asks whether to save it; once DownPicUtil finishes, the
 * file path goes through a Handler that adds the file to the system gallery and requests a media
 * scan. Login and logout events rerun the visibility logic through updateUI. Back steps through
 * the page's history before the activity closes.
 */
package io.brarilio.exchange.module.common.web.fullscreen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import io.brarilio.exchange.R;
import io.brarilio.exchange.databinding.FragmentHelpWebBinding;
import io.brarilio.exchange.module.common.web.base.BaseWebFragment;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.DownPicUtil;
import io.brarilio.exchange.widget.ProgressWebView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

/**
 * 全屏网页
 */

public class WebFullscreenFragment extends BaseWebFragment<WebFullscreenContract.Presenter, FragmentHelpWebBinding>
        implements WebFullscreenContract.View, ProgressWebView.OnLoadingListener {
    /**
     * Created in onBind around the hosting activity; setPresenter can replace it.
     */
    private WebFullscreenContract.Presenter mPresenter;

    @Override
    protected void onBind(final FragmentHelpWebBinding dataBinding) {
        // Must run before initWebView so that mUrl is set; without it nothing loads.
        initData();

        mPresenter = new WebFullscreenPresenter(getActivity(), this);
        // The page loads here in either login state; the branch below only decides whether it is
        // shown.
        initWebView(dataBinding.webContent, mPresenter);

        dataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // When logged out, the page and loading layer are hidden and the prompt shown; the login
        // button and long-press listeners are set only in the logged-in branch here, but onResume
        // sets both again in either state.
        if (!User.getInstance().isLogin()) {
            dataBinding.webContent.setVisibility(View.GONE);
            dataBinding.layoutLoading.setVisibility(View.GONE);
            dataBinding.layoutNoLogin.setVisibility(View.VISIBLE);
        } else {
            dataBinding.webContent.setVisibility(View.VISIBLE);
            dataBinding.layoutNoLogin.setVisibility(View.GONE);
            // Progress now goes to onLoading, which hides the loading layer at 100.
            dataBinding.webContent.setOnLoadingListener(this);

            dataBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.gotoLoginActivity(getContext());
                }
            });

//添加长按的时候的操作
            dataBinding.webContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //点击保存图片
                    final WebView.HitTestResult hitTestResult = dataBinding.webContent.getHitTestResult();

                    //如果是图片类型或者是带有图片链接的类型
                    if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                            hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getActivity().getResources().getString(R.string.tip));
                        builder.setMessage(getActivity().getResources().getString(R.string.save_img));
                        builder.setPositiveButton(getActivity().getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                 DownPicUtil.downPic(hitTestResult.getExtra(), new DownPicUtil.DownFinishListener() {
                                     @Override
                                     public void getDownPath(String s) {
                                         // The download can finish after the fragment has
                                         // detached, so the activity is checked before any toast
                                         // or gallery work.
                                         if (getActivity() == null) return;
                                         Toast.makeText(getActivity(),getActivity().getString(R.string.download_comp), Toast.LENGTH_LONG).show();
                                         Message msg = Message.obtain();
                                         msg.obj = s;
                                         // The saved path goes to the handler, which inserts the
                                         // file into the gallery.
                                         handler.sendMessage(msg);
                                     }
                                 });
                            }
                        });
                        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.create().show();
                    }

                    // Returning true consumes every long press, on an image or not, so the
                    // WebView's default long-press behaviour does not run.
                    return true;
                }
            });
        }
    }

    @Override
    public void setPresenter(WebFullscreenContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public View getLayoutBase() {
        // Root layout that BaseWebPresenter anchors the share window to.
        return mDataBinding.layoutBase;
    }

    @Override
    public void post(Runnable action) {
        // Delegates to the base fragment's updateUI; the presenter shows the share window through
        // this call.
        updateUI(action);
    }

    @Override
    public void onLoading(int process) {
        // Only the value 100 hides the loading layer; other progress values change nothing.
        if (process == 100) {
            mDataBinding.layoutLoading.setVisibility(View.GONE);
        }
    }

    public boolean onBackPressed() {
        // Returns true when a history step was taken, which keeps the activity open.
        if (mDataBinding.webContent.canGoBack()) {
            mDataBinding.webContent.goBack();
            return true;
        }

        return false;
    }

    private String picUrl;

    @Override
    protected WebView getWebView() {
        return mDataBinding.webContent;
    }

    @Override
    public void onLogout() {
        super.onLogout();
        updateUI(new Runnable() {
            @Override
            public void run() {
                // After logout the prompt replaces the page, and the address is read again and the
                // page reloaded.
                changeViewState();
                initData();
                initWebView(mDataBinding.webContent, mPresenter);
            }
        });
    }

    @Override
    public void onLogin(final boolean isLogin) {
        super.onLogin(isLogin);
        notifyWindowMenuChanged();
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Logged in: swap to the page, reattach the progress listener and show the loading
                // layer until onLoading sees 100.
                if (isLogin) {
                    changeViewState();

                    mDataBinding.webContent.setOnLoadingListener(WebFullscreenFragment.this);
                    mDataBinding.layoutLoading.setVisibility(View.VISIBLE);
                    mDataBinding.webContent.setVisibility(View.VISIBLE);
                } else {
                    // Otherwise only the prompt is hidden, and the WebView's visibility stays as
                    // it was.
                    mDataBinding.layoutNoLogin.setVisibility(View.GONE);
                }
            }
        });
    }

    private void changeViewState() {
        // Both views follow the same login check, so after this call exactly one of the prompt and
        // the page is visible.
        mDataBinding.layoutNoLogin.setVisibility(mPresenter.isLogin() ? View.GONE : View.VISIBLE);
        mDataBinding.webContent.setVisibility(mPresenter.isLogin() ? View.VISIBLE : View.GONE);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_help_web;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks visibility on every resume, which covers a login state that changed while this
        // screen was paused.
        changeViewState();
        // The button and long-press listeners are set again on each resume and replace those from
        // onBind, so they exist in both login states.
        mDataBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.gotoLoginActivity(getContext());
            }
        });
//添加长按的时候的操作
        mDataBinding.webContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //点击保存图片
                final WebView.HitTestResult hitTestResult = mDataBinding.webContent.getHitTestResult();

                //如果是图片类型或者是带有图片链接的类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // Same save-image flow as in onBind; this dialog's title uses R.string.tips.
                    builder.setTitle(getActivity().getString(R.string.tips));
                    builder.setMessage(getActivity().getString(R.string.save_img));
                    builder.setPositiveButton(getActivity().getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DownPicUtil.downPic(hitTestResult.getExtra(), new DownPicUtil.DownFinishListener() {
                                @Override
                                public void getDownPath(String s) {
                                    if (getActivity() == null) return;
                                    Toast.makeText(getActivity(),getActivity().getString(R.string.download_comp), Toast.LENGTH_LONG).show();
                                    Message msg = Message.obtain();
                                    msg.obj = s;
                                    handler.sendMessage(msg);
                                }
                            });

                        }
                    });
                    builder.setNegativeButton(getActivity().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.create().show();
                }
                return true;
            }
        });
    }

    /**
     * Bound to the looper of the thread that created the fragment; msg.obj holds the local path of
     * the downloaded file.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String pathFile = (String) msg.obj;
            String[] strs = pathFile.split("/");
            // Example: the path /sdcard/Download/pic.png gives the display name pic.png, the text
            // after the last slash.
            String pic_name = strs[strs.length - 1];

            try {//将图片插入到系统图库
                // insertImage copies the file into MediaStore; a missing file throws
                // FileNotFoundException, which shows the failure toast and skips the scan.
                MediaStore.Images.Media.insertImage(getActivity().getApplicationContext().getContentResolver(), pathFile, pic_name, null);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), getString(R.string.save_fail), Toast.LENGTH_LONG).show();
                return;
            }
            //通知图库更新
            getActivity().getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + pathFile)));
            Toast.makeText(getActivity(), getString(R.string.img_save_suc), Toast.LENGTH_LONG).show();
        }
    };

    private String imgurl = "";
    /**
     * Downloads imgurl over HTTP into the Download folder on external storage and reports the
     * outcome in a short toast.
     */
    private class SaveImage extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... args) {
            String result;

            try {
                String root = Environment.getExternalStorageDirectory().toString();
                File yourDir = new File(root + "/Download");
                if (!yourDir.exists()) {
                    // mkdirs also creates any missing parent folders.
                    yourDir.mkdirs();
                }

                imgurl.lastIndexOf(":");
                String name = imgurl;
                // The file name is the current time in milliseconds followed by imgurl; for
                // example, 1000 and a.png give Download/1000a.png.
                File newFile = new File(root + "/Download/" + new Date().getTime() + name);

                URL url = new URL("http://" + imgurl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                InputStream inputstream;
                conn.setRequestMethod("GET");
                // The 20-second limit applies only to connecting; no read timeout is set.
                conn.setConnectTimeout(20000);
                // Only HTTP 200 yields a stream; any other status leaves it null, the read below
                // then throws, and the catch turns that into the failure message.
                if (conn.getResponseCode() == 200) {
                    inputstream = conn.getInputStream();

                } else {
                    inputstream = null;
                }

                // Copies in 4 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[1024 * 4];
                int len;
                FileOutputStream os = new FileOutputStream(newFile);
                while ((len = inputstream.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
                os.close();

                result = getActivity().getString(R.string.save_img_to) + newFile.getAbsolutePath();
            } catch (Exception e) {
                // Any exception ends in the save_fail text followed by the exception's message.
                result = getActivity().getString(R.string.save_fail) + e.getLocalizedMessage();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute runs on the UI thread, where the toast is shown.
            Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
        }
    }
}
