/*
 * Shows a summary of amounts and user counts from a MyProxyBean, together with a share URL and a
 * QR code for it. setUpView requests the summary from the activity-scoped MainViewModel. When a
 * bean arrives, changeInfo fills the text fields and renders the URL into a 600 by 600 bitmap with
 * createQRCode. The buttons copy the URL, save that bitmap to the gallery through
 * saveBitmap2Gallery, send a getamt request whose success reloads the summary, or open an
 * ExtensionLogDialog. Each button click first calls the host activity's changeBgMusic.
 */
package com.tallalia.vietnam_game.ui.fragment.extension;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.ErrorMesage;
import com.tallalia.vietnam_game.bean.MyProxyBean;
import com.tallalia.vietnam_game.databinding.FragmentMyExtensionBinding;
import com.tallalia.vietnam_game.ui.activity.ExtensionActivity;
import com.tallalia.vietnam_game.ui.dialog.ExtensionLogDialog;
import com.tallalia.vietnam_game.utils.DialoagUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class ExtensionFragment extends BaseLazyFragment<MainViewModel, FragmentMyExtensionBinding> {
    public static final String TAG = "index";
    public static final String TAG1 = "name";
    int categoryId;
    String name;
    /**
     * Latest summary; it stays null until the first result, and while it is null the copy button
     * only calls changeBgMusic.
     */
    MyProxyBean myProxyBean;
    /**
     * QR image of the latest share URL; it is null when none could be made, and then the save
     * button does nothing.
     */
    Bitmap bitmap;
    ExtensionActivity activity;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_my_extension;
    }

    @Override
    protected void setUpView() {
        // The host must be an ExtensionActivity, or this cast throws ClassCastException.
        activity = (ExtensionActivity) getActivity();
        // Arguments are set only by newInstance, so a fragment created another way fails here.
        categoryId = getArguments().getInt(TAG);
        name = getArguments().getString(TAG1);
        // The dialog is closed by the summary observer or by the first error observer, whichever
        // fires first.
        showDialog();
        viewModel.myProxy();
        viewModel.getMyProxyBeanMutableLiveData().observe(this, new Observer<MyProxyBean>() {
            @Override
            public void onChanged(MyProxyBean myProxyBean) {
                dismissDialog();
                // A null bean is still stored; changeInfo then skips every update, so the values
                // shown before stay on screen.
                ExtensionFragment.this.myProxyBean = myProxyBean;
                changeInfo();
            }
        });
        // The shared error LiveData gets two observers: this one closes the dialog, and the one
        // further down shows the error text. A single error therefore does both.
        viewModel.getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage errorMesage) {
                dismissDialog();
            }
        });
        dataBinding.copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.changeBgMusic();
                if (myProxyBean != null) {
                    StringUtils.copy(myProxyBean.getShareurl(), getActivity());
                    StringUtils.showToast(getActivity(), getString(R.string.copu_succ_txt));
                }
            }
        });
        dataBinding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.changeBgMusic();
                // The file name is the current time in milliseconds plus ".jpg", so each save gets
                // a new name.
                if (bitmap != null)
                    saveBitmap2Gallery(System.currentTimeMillis() + ".jpg", bitmap);
            }
        });
        AnimUtil.setAnimViews(dataBinding.copyBtn, dataBinding.saveBtn, dataBinding.lijiBtn, dataBinding.linquLogBtn);
        dataBinding.lijiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.changeBgMusic();
                // Only sends the request; the outcome comes back through getGetamtMutableLiveData
                // below.
                viewModel.getamt();
            }
        });
        dataBinding.linquLogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.changeBgMusic();
                // A new ExtensionLogDialog is built on every tap, and DialoagUtils.setDialogShow
                // is applied to it before show().
                ExtensionLogDialog dialog = new ExtensionLogDialog(getActivity());
                DialoagUtils.setDialogShow(dialog);
                dialog.show();
            }
        });
        viewModel.getGetamtMutableLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true is acted on: a success toast, then a fresh myProxy call so the fields
                // show the updated amounts. False produces no feedback here.
                if (aBoolean) {
                    StringUtils.showToast(getActivity(), getString(R.string.lignqu_succ_txt));
                    viewModel.myProxy();
                }
            }
        });
        viewModel.getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage errorMesage) {
                StringUtils.showToast(getActivity(), errorMesage.errorMessage);
            }
        });
    }

    private void changeInfo() {
        if (myProxyBean != null) {
            dataBinding.lishiTv.setText(myProxyBean.getTotal_amt() + "");
            dataBinding.keTv.setText(myProxyBean.getWaitget_amt() + "");
            dataBinding.item1.setText(myProxyBean.getToday_amt() + "");
            dataBinding.item2.setText(myProxyBean.getU_total() + "\u4eba");
            dataBinding.item3.setText(myProxyBean.getU_month_total() + "\u4eba");
            dataBinding.item4.setText(myProxyBean.getInvite_id());
            dataBinding.item5.setText(myProxyBean.getToday_team_amt() + "");
            dataBinding.item6.setText(myProxyBean.getU_lastday_total() + "\u4eba");
            dataBinding.item7.setText(myProxyBean.getU_zs_total() + "\u4eba");
            dataBinding.item8.setText(myProxyBean.getLastday_amt() + "");
            dataBinding.lineTv.setText(myProxyBean.getShareurl());
            // Regenerated for every summary, so saving always uses the current URL; an empty URL
            // yields null, which clears the image view.
            bitmap = createQRCode(myProxyBean.getShareurl(), 600, 600);
            dataBinding.qrcodeIv.setImageBitmap(bitmap);
        }
    }

    /**
     * Inserts a MediaStore row whose DATA points into a "vietnam" folder on external storage (from
     * Android 10, which refuses DATA, the row goes to the default Pictures folder), then writes the
     * bitmap through the returned URI. The success toast is shown only when insert returned a URI
     * and the bitmap was written.
     */
    public void saveBitmap2Gallery(String imageName, Bitmap imageBitmap) {
        String imagePath = Environment.getExternalStorageDirectory().getPath() + File.separator + "vietnam";
        File file = new File(imagePath);
        OutputStream fos = null;
        String s = null;
        String[] paths = null;
        String[] ss = null;
        try {
            file.mkdirs();
            File image = new File(file, imageName);
            s = image.getAbsolutePath();
            paths = new String[]{image.getAbsolutePath()};
            String type = "image/jpeg";
            ss = new String[]{type};
            ContentValues values = new ContentValues();
            ContentResolver localContentResolver = InitApp.getAppContext().getContentResolver();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) values.put(MediaStore.Images.ImageColumns.DATA, s);
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imageName);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, type);
            // DATE_TAKEN is stored as the current time in milliseconds, written as a string.
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis() + "");
            Uri uri = localContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                fos = localContentResolver.openOutputStream(uri);
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                StringUtils.showToast(getActivity(), getString(R.string.save_success_txt));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // fos is non-null only when insert returned a URI and the stream opened, so a failed
            // insert skips both closing and scanning.
            if (fos != null) {
                try {
                    // The nested try makes close run even when flush throws; an IOException from
                    // either is caught below and skips the scan.
                    try {
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    // The scan is given the path under the "vietnam" folder built above, not the
                    // content URI; its completion is only logged.
                    MediaScannerConnection.scanFile(InitApp.AppContext, paths, ss, new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String paramAnonymousString, Uri paramAnonymousUri) {
                            Log.d("ImageUtils", "onScanCompleted  s->" + paramAnonymousString);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 生成二维码图片
     *
     * @param text   要生成二维码内容
     * @param width  图片宽度
     * @param height 图片高度
     * @return 二维码图片
     */
    public static Bitmap createQRCode(String text, int width, int height) {
        try {
            // Null or empty text returns null before any encoding starts.
            if (text == null || "".equals(text)) {
                return null;
            }
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            // Margin 0 lets the code fill the whole bitmap with no blank border, and level L is
            // the lowest error-correction level ZXing offers.
            hints.put(EncodeHintType.MARGIN, 0);


            QRCodeWriter writer = new QRCodeWriter();
            // QRCodeWriter scales the code to the requested width and height, so the BitMatrix
            // already has the bitmap's size.
            BitMatrix encode = writer.encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            //生成的位矩阵写入一个像素数组，并设置像素在编码字符串的位置
            int[] pixs = new int[width * height];
            // Row-major fill: the pixel in row i and column j goes to index i*width+j. At width
            // 600, row 2, column 5 is index 1205, and the whole array holds 360,000 ints.
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (encode.get(j, i)) {
                        pixs[i * width + j] = 0xff000000;  //这个类值使用int类型的值用来表示色彩。这个类以8bit为单位,算出RGB.
                    } else {
                        pixs[i * width + j] = 0xffffffff;
                    }
                }
            }
            //设置pixs数组的值，对应的二维码小方块中的颜色
            Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            // A stride of width matches the row-major layout of pixs.
            createBitmap.setPixels(pixs, 0, width, 0, 0, width, height);
            return createBitmap;

        } catch (WriterException e) {
            // An encoding failure falls through to return null, the same result as for empty text.
            e.printStackTrace();
        }

        return null;
    }


    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void setUpData() {
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }


    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected MainViewModel initViewModel() {
        // Scoped to the host activity, so this fragment shares the MainViewModel and its error
        // LiveData with anything else in that activity that obtains it this way.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Packs index and name into the arguments that setUpView reads back.
     */
    public static ExtensionFragment newInstance(int index, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, index);
        bundle.putString(TAG1, name);
        ExtensionFragment fragment = new ExtensionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
