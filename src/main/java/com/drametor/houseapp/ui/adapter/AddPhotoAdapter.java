/*
 * Backs a photo-picking grid with a list of path strings capped at number entries. An empty string
 * at the end is the add cell: it shows the add-photo icon, and tapping it calls
 * OnClickAddListener. isAdd records whether the add cell is present; showAdd appends it while the
 * list is below the cap, and HideAdd removes it. addAllData strips the add cell, appends the new
 * paths and puts it back if room remains. getPhotoCount and getDataList report only the real
 * photos.
 */
package com.drametor.houseapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.houseapp.R;
import com.drametor.houseapp.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class AddPhotoAdapter extends SimpleBaseAdapter<String> {
    @SuppressWarnings("all")
    public AddPhotoAdapter(Context context, int number, OnClickAddListener onClickAddListener) {
        // The list starts empty, so showAdd adds the add cell at once unless number is zero or
        // less.
        super(new ArrayList(), context);
        this.number = number;
        this.onClickAddListener = onClickAddListener;
        showAdd();
    }

    private int number;
    private boolean isAdd = true;
    private boolean isDelete = false;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_grid_photo, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String path = mList.get(position);
        // An empty path is drawn as the add cell only while isAdd is set; otherwise it gets a
        // visible delete button like a photo.
        if (TextUtils.isEmpty(path) && isAdd) {
            viewHolder.imgDelete.setVisibility(View.GONE);
            GlideUtils.load(context, viewHolder.imgPhoto, path, R.mipmap.ic_add_photo);
        } else {
            viewHolder.imgDelete.setVisibility(View.VISIBLE);
            GlideUtils.load(context, viewHolder.imgPhoto, path);
        }
        // Runs on every row bind and may change mList. Its first branch matches only a list of
        // number+1 entries that ends in an empty one.
        autoHideShowAdd();
        viewHolder.imgDelete.setOnClickListener(v -> delete(position));
        viewHolder.imgPhoto.setOnClickListener(v -> {
            // Only the add cell reaches the listener; tapping a real photo does nothing here.
            if (TextUtils.isEmpty(path)) {
                onClickAddListener.onClickAdd(position);
            }
        });
        return convertView;
    }

    private void delete(int position) {
        mList.remove(position);
        // Adds the add slot back only when this delete drops a full grid, which has no add slot,
        // to one below the cap.
        if (mList.size() == number - 1 && !isAdd) {
            isDelete = true;
            mList.add("");
            isAdd = true;
        }
        notifyDataSetChanged();
    }

    public int getPhotoCount() {
        // When the add cell is present one is subtracted: three photos plus the add cell give
        // getCount 4 and a result of 3.
        return isAdd ? getCount() - 1 : getCount();
    }

    public void addAllData(List<String> list) {
        if (isAdd) {
            HideAdd();
        }
        mList.addAll(list);
        if (mList.size() == number) {
            isDelete = false;
        }
        // With number 9, five photos plus three new ones make eight, so the add cell comes back.
        // Five plus four make nine, so isAdd stays false.
        showAdd();
        notifyDataSetChanged();
    }

    public void showAdd() {
        if (mList.size() < number) {
            mList.add("");
            isAdd = true;
            notifyDataSetChanged();
        }
    }

    public void HideAdd() {
        int last = mList.size() - 1;
        if (TextUtils.isEmpty(mList.get(last))) {
            mList.remove(last);
            isAdd = false;
            notifyDataSetChanged();
        }
    }

    public void autoHideShowAdd() {
        int last = mList.size() - 1;
        if (last == number && TextUtils.isEmpty(mList.get(last))) {
            mList.remove(last);
            isAdd = false;
            isDelete = false;
            notifyDataSetChanged();
        } else if (!isAdd) {
            showAdd();
        }
    }

    /**
     * 获取数据源, 去除""
     *
     * @return
     */
    public List<String> getDataList() {
        // Builds a new list and skips every empty string, so the add cell is never returned.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (!TextUtils.isEmpty(mList.get(i))) {
                list.add(mList.get(i));
            }
        }
        return list;
    }

    class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickAddListener {
        void onClickAdd(int position);
    }

    private OnClickAddListener onClickAddListener;
}
