/*
 * Shows VideoBean items as a Glide-loaded image from the video URL, plus name and size text and a
 * selector icon. The caller owns the list. The adapter displays it and flips a bean's select flag
 * when its icon is tapped, so the beans hold selection across view recycling. setFlag chooses
 * whether the selector is hidden (value 1) or shown, and it applies only when rows are bound
 * again.
 */
package stark.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import jun.fan.privacy.R;

import stark.app.base.bean.VideoBean;

public class VideoAdapter extends RecyclerView.Adapter {

    public Context mContext;
    public List<VideoBean> mVideoBeans;
//    标志位
    public int mFlag;

    public VideoAdapter(Context context,List<VideoBean> videoBeans){
        this.mContext=context;
        this.mVideoBeans=videoBeans;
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
        return mVideoBeans!=null?mVideoBeans.size():0;
    }




    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder,   final int position) {
        // The cast holds because onCreateViewHolder only creates MyViewHolder.
        final MyViewHolder myViewHolder=(MyViewHolder)holder;
//        通过bean类获取视频链接，将链接传参给Glide类，Glide再将加载完成的画面传递给imageView进行显示
        Glide.with(mContext).load(mVideoBeans.get(position).getVideoUrl()).into(myViewHolder.mIvVideoImage);

//        加载文字
        myViewHolder.mTvVideoName.setText(mVideoBeans.get(position).getVideoName());
        // The size is shown exactly as the bean returns it, with no formatting here.
        myViewHolder.mTvVideoSize.setText(mVideoBeans.get(position).getVideoSize());



//            通过标志位来判断默认是正常模式还是编辑模式
        if (mFlag==1){
            // Flag 1 hides the selector and frees its space. Any other value, including the
            // default 0, shows it.
            myViewHolder.mIvVideoSelector.setVisibility(View.GONE);
        }else{
            myViewHolder.mIvVideoSelector.setVisibility(View.VISIBLE);
        }



        mVideoBeans.get(position).setSelect(mVideoBeans.get(position).isSelect());
        // Reading the state from the bean on each bind keeps a recycled view from carrying over
        // another row's tick.
        myViewHolder.mIvVideoSelector.setSelected(mVideoBeans.get(position).isSelect());
        myViewHolder.mIvVideoSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSelect;
                // Toggles the bean and then the icon, using the position captured when this row
                // was bound.
                if (mVideoBeans.get(position).isSelect()){
                    mVideoBeans.get(position).setSelect(false);
                    isSelect=false;
                }else{
                    mVideoBeans.get(position).setSelect(true);
                    isSelect=true;
                }
                myViewHolder.mIvVideoSelector.setSelected(isSelect);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_video,viewGroup,false);
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

//        实例化设置我们在item_video.xml文件中定义的id控件
        public ImageView mIvVideoImage;
        public ImageView mIvVideoSelector;
        public TextView mTvVideoName;
        public TextView mTvVideoSize;

        public MyViewHolder(View itemView) {
            super(itemView);
            // All four ids must exist in item_video, otherwise the matching field is null.
            mIvVideoImage=itemView.findViewById(R.id.iv_video_image);
            mIvVideoSelector=itemView.findViewById(R.id.iv_video_selector);
            mTvVideoName=itemView.findViewById(R.id.tv_video_name);
            mTvVideoSize=itemView.findViewById(R.id.tv_video_size);
        }
    }
}
