// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry here serves in a support-library form: the picker screen: lists the image files of the app's external Pictures folder, tap to toggle up to the maximum, "确定" returns them.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PictureSelectorActivity extends Activity {
    private final List<File> files = new ArrayList<>();
    private ListView listView;
    private Button btnOk;
    private int maxSelectNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxSelectNum = getIntent().getIntExtra(PictureSelectionModel.EXTRA_MAX_SELECT_NUM, 9);
        // Any mime type other than the image kind lists every file in the folder, whatever its
        // type, rather than only the media of that kind as the library does.
        boolean imagesOnly = getIntent().getIntExtra(PictureSelectionModel.EXTRA_MIME_TYPE,
                PictureMimeType.ofImage()) == PictureMimeType.ofImage();
        loadFiles(imagesOnly);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listView.isItemChecked(position) && listView.getCheckedItemCount() > maxSelectNum) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, "你最多可以选择" + maxSelectNum + "张图片", Toast.LENGTH_SHORT).show();
            }
            btnOk.setEnabled(listView.getCheckedItemCount() > 0);
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        btnOk = new Button(this);
        btnOk.setText("确定");
        btnOk.setEnabled(false);
        btnOk.setOnClickListener(v -> confirm());
        root.addView(btnOk, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void loadFiles(boolean imagesOnly) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] all = dir == null ? null : dir.listFiles();
        if (all == null) {
            return;
        }
        // Files are ordered by path name here, while the library lists the newest media first.
        Arrays.sort(all);
        for (File file : all) {
            if (file.isFile() && (!imagesOnly || isImage(file.getName()))) {
                files.add(file);
            }
        }
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.US);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".gif") || lower.endsWith(".webp") || lower.endsWith(".bmp");
    }

    private void confirm() {
        ArrayList<LocalMedia> result = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < files.size(); i++) {
            if (checked.get(i)) {
                result.add(new LocalMedia(files.get(i).getAbsolutePath()));
            }
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT_SELECTION, result);
        setResult(RESULT_OK, intent);
        finish();
    }
}
