/*
 * Shows PhotoBean items as images loaded through Glide from each bean's image URL, each with a
 * selector icon. The caller owns the list. The adapter reads it for display and flips a bean's
 * select flag when its icon is tapped, so selection lives in the beans rather than in the views.
 * setFlag chooses whether the selector is hidden (value 1) or shown, and it takes effect on the
 * next bind.
 */
package stark.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import jun.fan.privacy.R;

import stark.app.base.bean.PhotoBean;

public class PhotoAdapter extends RecyclerView.Adapter {

    public Context mContext;
    public List<PhotoBean> mPhotoBeans;
//    标志位
    public int mFlag;

    public PhotoAdapter(Context context,List<PhotoBean> PhotoBeans){
        this.mContext=context;
        this.mPhotoBeans=PhotoBeans;
    }


//    设置标志位
    public void setFlag(int flag){
        this.mFlag=flag;
    }








    /**
     * A null list gives zero items.
     */
    @Override
    public int getItemCount() {
//        三目运算符
        return mPhotoBeans!=null?mPhotoBeans.size():0;
    }




    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder,   final int position) {
        // Glide, tied to mContext, loads the URL into the reused ImageView and replaces any
        // earlier request on that view.
        final MyViewHolder myViewHolder=(MyViewHolder)holder;
//        通过bean类获取图片链接，将链接传参给Glide类，Glide再将加载完成图片传递给imageView进行显示
        Glide.with(mContext).load(mPhotoBeans.get(position).getImageUrl()).into(myViewHolder.mIvPhotoImage);



//            通过标志位来判断默认是正常模式还是编辑模式
        if (mFlag==1){
            // Flag 1 hides the selector. Any other value, including the default 0, shows it.
            myViewHolder.mIvPhotoSelector.setVisibility(View.GONE);
        }else{
            myViewHolder.mIvPhotoSelector.setVisibility(View.VISIBLE);
        }



        mPhotoBeans.get(position).setSelect(mPhotoBeans.get(position).isSelect());
        // Selection is restored from the bean on every bind, so recycled views show the right
        // state.
        myViewHolder.mIvPhotoSelector.setSelected(mPhotoBeans.get(position).isSelect());
        myViewHolder.mIvPhotoSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSelect;
                // Toggles the bean, then mirrors the result on the icon, using the position
                // captured at this bind.
                if (mPhotoBeans.get(position).isSelect()){
                    mPhotoBeans.get(position).setSelect(false);
                    isSelect=false;
                }else{
                    mPhotoBeans.get(position).setSelect(true);
                    isSelect=true;
                }
                myViewHolder.mIvPhotoSelector.setSelected(isSelect);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_photo,viewGroup,false);
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

//        实例化设置我们在item_photo.xml文件中定义的id控件
        public ImageView mIvPhotoImage;
        public ImageView mIvPhotoSelector;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in item_photo, otherwise the fields stay null.
            mIvPhotoImage=itemView.findViewById(R.id.iv_photo_image);
            mIvPhotoSelector=itemView.findViewById(R.id.iv_photo_selector);
        }
    }
}
