/*
 * Shows read-only rich content as a vertical column of text views and image tiles inside a scroll
 * view. init builds an inner vertical LinearLayout holding one placeholder text view, and callers
 * then insert pieces at chosen positions with addTextView and addImage. Each image tile is sized
 * against the screen width and loaded from its local file if one exists, otherwise from its URL.
 * Tapping a tile opens a preview of the list given to setImages, starting at the index stored on
 * the tile. Long presses on text and images are forwarded to the listener set with
 * setSetOnContentLongClickListener.
 */
package com.dalsalor.buff.app.widget.richtext;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.BbsNavigator;
import com.dalsalor.buff.app.utils.StringUtils;
import com.dalsalor.buff.app.widget.textview.HyperlinkTextView;
import com.dalsalor.buff.mvp.model.entity.Issue.ImageInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.PictureUnit;
import com.dalsalor.common.utils.Resolution;
import com.dalsalor.common.utils.UtilsFile;
import com.dalsalor.common.utils.UtilsUri;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import java.util.ArrayList;

public class RichTextView extends ScrollView {

  private Context context;
  private OnContentLongClickListener setOnContentLongClickListener;
  /**
   * Shared by text views and image layouts: each created piece takes the next value, starting at
   * 1, as its plain tag.
   */
  private int tagCounter = 1;
  private int marginPx = 0;
  /**
   * Read once in init, and every image size in addImage is derived from it.
   */
  private int screenWidth = 0;

  public RichTextView(Context context) {
    this(context, null);
  }

  public RichTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RichTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  private void init(Context context) {
    this.context = context;
    inflater=LayoutInflater.from(context);
    // Stretches the column to the scroll view's height, so the MATCH_PARENT placeholder fills the
    // visible area.
    setFillViewport(true);
    contentLayout = new LinearLayout(context);
    contentLayout.setOrientation(LinearLayout.VERTICAL);
    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

    marginPx = Resolution.dipToPx(context, 10);
    screenWidth = Resolution.getScreenWidth(context);

    addView(contentLayout, layoutParams);

    // Placeholder showing a hint while nothing is added; it stays the first child until
    // removeAllViews clears the column.
    HyperlinkTextView firstView = createTextView("没有内容", 0, 0);
    LinearLayout.LayoutParams firstParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT);
    contentLayout.addView(firstView, firstParams);

  }

  private LinearLayout contentLayout;
  private LayoutInflater inflater;

  /**
   * Clears only the inner column, which stays attached as the scroll view's single child, so later
   * add calls keep working.
   */
  @Override public void removeAllViews() {
    contentLayout.removeAllViews();
  }

  public LinearLayout getChildContainer() {
    return contentLayout;
  }

  public OnContentLongClickListener getSetOnContentLongClickListener() {
    return setOnContentLongClickListener;
  }

  public void setSetOnContentLongClickListener(OnContentLongClickListener setOnContentLongClickListener) {
    this.setOnContentLongClickListener = setOnContentLongClickListener;
  }

  /**
   * The child count is the position that appends at the end when passed to addTextView or
   * addImage.
   */
  public int getLastIndex() {
    return contentLayout.getChildCount();
  }

  public void addTextView(int index, String textStr) {
    HyperlinkTextView textView = createTextView("", 0, 0);
    textView.setText(textStr);
    contentLayout.addView(textView, index);
  }

  /**
   * position is the slot in the column, while index is stored on the image and later used as the
   * preview start, so it should match the picture's place in the list given to setImages.
   */
  public void addImage(int position, int index, PictureUnit pictureUnit) {
    RelativeLayout layout = createImageLayout();
    TextView tvLongPic = (TextView) layout.findViewById(R.id.tv_long_pic);
    tvLongPic.setVisibility(GONE);
    ImageView iv_rich_view_gif_icon = (ImageView) layout.findViewById(R.id.iv_rich_view_gif_icon);
    RichImageView imageView = (RichImageView) layout.findViewById(R.id.edit_imageView);
    imageView.setPictureUnit(pictureUnit);
    imageView.setTag(R.id.tag_first, index);
    imageView.setOnClickListener(imageClickListener);
    imageView.setOnLongClickListener(new OnLongClickListener() {
      @Override public boolean onLongClick(View view) {
        if (setOnContentLongClickListener != null) {
          setOnContentLongClickListener.onLongClick2(view);
        }
        // Returning false leaves the long press unconsumed, so the view's normal handling
        // continues after the listener runs.
        return false;
      }
    });

    // Example with screenWidth 1080: 800x400 gives 1080x540, 600x1500 gives 432x1080, 500x700
    // stays 500x700, and 2000x1000 gives 1080x540.
    int w = screenWidth;
    int h = screenWidth;
    if (pictureUnit.width<screenWidth) {//按原有比例显示
      if (pictureUnit.width>pictureUnit.height) {
        w = screenWidth;
        h = (screenWidth*pictureUnit.height)/pictureUnit.width;
      }else if (pictureUnit.height>screenWidth) {
        w = (screenWidth*pictureUnit.width)/pictureUnit.height;
        h = screenWidth;
      }else {
        w = pictureUnit.width;
        h = pictureUnit.height;
      }
    }else {//大于屏幕宽度 自适应
      if (pictureUnit.width<pictureUnit.height) {
        w = (screenWidth*pictureUnit.width)/pictureUnit.height;
        h = screenWidth;
      }else {
        w = screenWidth;
        h = (screenWidth*pictureUnit.height)/pictureUnit.width;
      }
    }

    // Long pictures override the size above: more than three times as wide as tall (and wider than
    // the screen) gets a 2:1 box, e.g. 3000x600 becomes 1080x540; the tall case gets 540x1080.
    // Both show the long-picture label.
    if (pictureUnit.width>screenWidth && pictureUnit.width>pictureUnit.height*3) {
      w = screenWidth;
      h = screenWidth/2;
      tvLongPic.setVisibility(VISIBLE);
    }else if (pictureUnit.height>screenWidth && pictureUnit.height>pictureUnit.width*3) {
      w = screenWidth/2;
      h = screenWidth;
      tvLongPic.setVisibility(VISIBLE);
    }

    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
    // Raw pixels, unlike marginPx, which is converted from dp.
    layoutParams.bottomMargin = 10;

    imageView.setLayoutParams(layoutParams);
    // The local file takes precedence, the URL is used only when the file is absent, and nothing
    // is loaded if both are missing.
    boolean isExist=UtilsFile.isExist(pictureUnit.localPath);
    if (isExist) {
      loadLocalImage(new File(pictureUnit.localPath), imageView);
    } else {
      if (!StringUtils.isEmpty(pictureUnit.url)) {
        loadImage(pictureUnit.url, imageView);
      }
    }
    // The badge only marks that a GIF address exists; the tile itself still loads from localPath
    // or url.
    if (!TextUtils.isEmpty(pictureUnit.gifUrl)) {
      iv_rich_view_gif_icon.setVisibility(VISIBLE);
    }else {
      iv_rich_view_gif_icon.setVisibility(GONE);
    }
    contentLayout.addView(layout, position);
  }

  /**
   * Each call takes a new tag and installs the long-press forwarder, so text views made here
   * behave like those added through addTextView.
   */
  public HyperlinkTextView createTextView(String hintStr, int paddingLeft, int paddingRight) {
    HyperlinkTextView textView = (HyperlinkTextView) inflater.inflate(R.layout.item_hybrid_textview, null);
    textView.setHint(hintStr);
    textView.setTag(tagCounter++);
    textView.setPadding(paddingLeft, 0, paddingRight, 0);
    textView.setTextCatchLinkListener(new HyperlinkTextView.LinkTextCatchListener() {

      @Override public void onLinkCatch(String url) {
        if (StringUtils.isEmpty(url)){
          return;
        }
      }
    });

    textView.setOnLongClickListener(new OnLongClickListener() {
      @Override public boolean onLongClick(View view) {
        if (setOnContentLongClickListener != null) {
          setOnContentLongClickListener.onLongClick2(view);
        }
        return false;
      }
    });

    return textView;
  }

  private RelativeLayout createImageLayout() {
    RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.item_hybrid_edit_image, null);
    layout.setTag(tagCounter++);
    // The close control from the shared item layout is hidden in this view.
    layout.findViewById(R.id.image_close).setVisibility(GONE);
    return layout;
  }

  private void loadImage(String url, ImageView imageView) {
    Glide.with(context).load(UtilsUri.getUriOrNull(url)).into(imageView);
  }

  private void loadLocalImage(File file, ImageView imageView) {
    Glide.with(context).load(UtilsUri.getLocalFileUriOrNull(file)).into(imageView);
  }

  /**
   * The URL list is rebuilt from the images field on every tap, so setImages may be called after
   * the tiles are added.
   */
  private View.OnClickListener imageClickListener = new View.OnClickListener() {
    @Override @Instrumented public void onClick(View view) {
      VdsAgent.onClick(this, view);
      int index = (int) view.getTag(R.id.tag_first);
      ArrayList<String> images = collectImageUrls(RichTextView.this.images);


      BbsNavigator.openImagePreview(getContext(), images, index);

    }
  };

  /**
   * A GIF address is preferred over the still URL. Null entries are skipped, so every entry after
   * a null moves down one position in the returned list.
   */
  private ArrayList<String> collectImageUrls(ArrayList<ImageInfo> images) {
    ArrayList<String> strings = new ArrayList<>();
    for (ImageInfo info : images) {
      if (info != null) {
        if(!TextUtils.isEmpty(info.gifUrl)){
          strings.add(info.gifUrl);
        }else {
          strings.add(info.url);
        }
      }
    }

    return strings;
  }

  /**
   * Starts empty, and setImages replaces the reference.
   */
  private ArrayList<ImageInfo> images = new ArrayList<>();

  public void setImages(ArrayList<ImageInfo> images) {
    this.images = images;
  }

  public interface OnContentLongClickListener {

    public void onLongClick2(View v);
  }

}
