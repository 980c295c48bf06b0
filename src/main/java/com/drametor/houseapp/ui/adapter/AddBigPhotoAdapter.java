/*
 * Backs a photo grid of at most number entries. Photo paths are held in mList, and an empty string
 * at the end stands for the "add" tile while isAdd is true. addAllData, delete and the per-cell
 * autoHideShowAdd remove or re-append that blank so the tile appears only while there is room.
 * Tapping a blank cell calls the listener with the position and the type given at construction.
 * getDataList and getPhotoCount leave the blank out.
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

public class AddBigPhotoAdapter extends SimpleBaseAdapter<String> {


    private int number;
    private int type;
    private OnClickAddListener onClickAddListener;
    private boolean isAdd = true;
    private boolean isDelete = false;

    public AddBigPhotoAdapter(Context context, int number, int type, OnClickAddListener onClickAddListener) {
        // The list starts empty, so showAdd adds the first blank and a new grid shows a single add
        // tile. For example, with number 3 the list is [""] and the photo count is 0.
        super(new ArrayList<String>(), context);
        this.type = type;
        this.number = number;
        this.onClickAddListener = onClickAddListener;
        showAdd();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_grid_big_photo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String data = mList.get(position);

        // A blank entry shows the add image and no delete button. Any other entry, including a
        // blank when isAdd is false, shows its path with the delete button.
        if (TextUtils.isEmpty(data) && isAdd){
            holder.imgDelete.setVisibility(View.GONE);
            GlideUtils.load(context, holder.imgPhoto, data,R.mipmap.ic_big_add_photo);
        }else {
            holder.imgDelete.setVisibility(View.VISIBLE);
            GlideUtils.load(context, holder.imgPhoto, data);
        }

        autoHideShowAdd();
        holder.imgDelete.setOnClickListener(view -> delete(position));
        holder.imgPhoto.setOnClickListener(view -> {
            // Only a blank cell reacts to a tap. The listener receives the type from the
            // constructor as its tag, so several grids can share one listener.
            if (TextUtils.isEmpty(data))
                onClickAddListener.onClickBigAdd(position, type);
        });
        return convertView;
    }

    private void delete(int position) {
        mList.remove(position);
        // When dropping from full to number-1, the add tile comes back; a grid that still shows
        // its add tile gets no second one.
        if (mList.size() == number-1 && !isAdd) {
            isDelete = true;
            mList.add("");
            isAdd = true;
        }
        notifyDataSetChanged();
    }

    public int getPhotoCount() {
        // With number 3 and the list [a,b,""], getCount is 3 and isAdd drops the tile, giving 2.
        return isAdd ? getCount() - 1 : getCount();
    }

    /**
     * Removes the blank first so new paths land before it. For example, with number 3: [""] plus
     * [a,b] becomes [a,b] and then, through showAdd, [a,b,""]. Adding [c] then gives [a,b,c] with
     * no tile and isAdd false.
     */
    public void addAllData(List<String> list) {

        if (isAdd) {
            HideAdd();
        }
        mList.addAll(list);
        if (mList.size() == number) {
            isDelete = false;
        }

        showAdd();

        notifyDataSetChanged();
    }

    public void showAdd() {
        // A tile is appended only while below the limit, so a full grid never grows past number.
        if (mList.size() < number) {
            mList.add("");
            isAdd = true;
            notifyDataSetChanged();
        }
    }

    public void HideAdd() {
        // Only a trailing blank is removed. The list must not be empty, because get(-1) throws.
        int index = mList.size() - 1;
        if (TextUtils.isEmpty(mList.get(index))) {
            mList.remove(index);
            isAdd = false;
            notifyDataSetChanged();
        }
    }

    public void autoHideShowAdd() {
        int index = mList.size() - 1;

        // The tile is dropped only when the list holds number+1 entries with a blank last. For
        // example, with number 3, [a,b,c,""] becomes [a,b,c].
        if (index == number && TextUtils.isEmpty(mList.get(index))) {
            mList.remove(index);
            isAdd = false;
            isDelete = false;
            notifyDataSetChanged();
        } else {
            if (!isAdd) {
                showAdd();
            }
        }
    }

    public List<String> getDataList() {
        List<String> dataList = new ArrayList<>();
        // Blank entries are skipped, so the add tile never appears among the returned paths.
        for (int i = 0; i < mList.size(); i++) {
            if (!TextUtils.isEmpty(mList.get(i)))
                dataList.add(mList.get(i));
        }
        return dataList;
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
        void onClickBigAdd(int position, int tag);
    }
}
