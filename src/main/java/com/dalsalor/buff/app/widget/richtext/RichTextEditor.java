/*
 * A vertically scrolling editor that keeps an ordered column of text boxes and image items inside
 * one LinearLayout, starting with a single text box. Inserting a picture splits the focused text
 * box at its cursor into the text before it, a new image item, and a new text box holding the text
 * after it. Backspace at the start of a box merges it into a text box just before it, and an
 * image's close button removes that image. lastFocusEditText, updated by the focus listener and by
 * these operations, decides where the next picture goes. buildContent and getEditorItems walk the
 * children in order to produce tagged markup or typed items, while a separate list tracks added
 * photos.
 */
package com.dalsalor.buff.app.widget.richtext;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ExifUtils;
import com.dalsalor.buff.app.utils.StringUtils;
import com.dalsalor.buff.app.widget.emoInput.EmojiManager;
import com.dalsalor.buff.mvp.model.entity.Issue.PictureUnit;
import com.dalsalor.common.utils.Resolution;
import com.dalsalor.common.utils.UtilsFile;
import com.dalsalor.common.utils.UtilsUri;
import com.dalsalor.common.utils.UtilsVersion;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RichTextEditor extends ScrollView{
    /**
     * Index of the first content child for removeItemView and clearItems; clearItems keeps the
     * child at this index.
     */
    private final int baseIndex = 0;
    private OnKeyboardShowListener keyboardShowListener;

    private Context context;
    private LinearLayout contentLayout;
    private EditText contentEditText;
    /**所有子 View 中焦点的 EditText*/
    private EditText lastFocusEditText;
    /**添加删除时的动画*/
    private LayoutTransition layoutTransition;
    private LayoutInflater inflater;
    /** 触摸时初始y坐标 */
    private float touchDownY;
    private OnTextCountListener textCountListener;
    /**
     * Attached to every text box made here. On DEL down it may merge the box into the one before
     * it, and it returns false so the box still handles the key itself.
     */
    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                EditText editText = (EditText) v;
                handleDeleteAtLineStart(editText);
            }
            return false;
        }
    };
    /**
     * Both gaining and losing focus record the box. When focus moves from box A to box B, A's loss
     * comes first and B's gain last, so the field ends on B; if focus leaves the editor, it keeps
     * the box that lost focus.
     */
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        @Instrumented
        public void onFocusChange(View v, boolean hasFocus) {
            VdsAgent.onFocusChange(this, v, hasFocus);
            EditText editText = (EditText) v;
            lastFocusEditText = editText;
        }
    };
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if(keyboardShowListener != null) {
                keyboardShowListener.onKeyboardShow();
            }
        }
    };
    /**
     * Focus is requested only when a keyboard listener is set; returning false lets the box go on
     * handling the touch.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if(keyboardShowListener != null) {
                keyboardShowListener.onKeyboardShow();
                view.requestFocus();
            }
            return false;
        }
    };
    /**图片删除*/
    private OnImageDeletedListener imageDeletedListener;
    /**
     * The close icon's parent is cast to RelativeLayout and taken as the image item's root, the
     * child of contentLayout that removeItemView looks up.
     */
    private OnClickListener deleteClickListener = new OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            RelativeLayout parentView = (RelativeLayout) v.getParent();
            removeItemView(parentView);
        }
    };
    /**
     * focusIndex is overwritten by removeItemView with the position of the item being removed.
     */
    private int defaultIndex = 1;
    /**
     * Left and right padding of every text box and bottom margin of the content layout; initViews
     * sets it to 40 raw pixels, not dp.
     */
    private int padding = 0;
    /**
     * Upper bound for displayed image sizes in insertImageItem.
     */
    private int screenWidth = 0;
    /**
     * Pixel size of emoji spans made by EmojiManager whenever text is set from code.
     */
    private int emojiSize = 0;
    private int focusIndex = 0;
    /**
     * Photos registered through addPhoto, at most 9; deleting an image item also removes its unit
     * from here.
     */
    private ArrayList<PictureUnit> pictureUnits = new ArrayList<>();
    private String hint = "";

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * 初始化
     * @param context context.
     */
    private void initViews(Context context) {
        this.context = context;
        hint = context.getResources().getString(R.string.input_content_hint);
        inflater = LayoutInflater.from(context);
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // The layout transition animates adding and removing items, and is set up only on
        // Honeycomb and later.
        if(UtilsVersion.hasHoneycomb()){
            setupLayoutTransition();
        }
        padding = 40;
        screenWidth = Resolution.getScreenWidth(context);
        // 22 dp converted to pixels for this screen's density.
        emojiSize = Resolution.dipToPx(getContext(), 22);
        LayoutParams parentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        parentParams.bottomMargin = padding;
        // contentLayout becomes the one child of this ScrollView; every item is added to it, not
        // to the ScrollView.
        addView(contentLayout, parentParams);

        LinearLayout.LayoutParams editParentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        contentEditText = createEditText(hint, padding);
        contentLayout.addView(contentEditText, editParentParams);
        // insertPicture reads lastFocusEditText without a null check, so it starts out as the
        // initial box.
        lastFocusEditText = contentEditText;
    }

    /**
     * A tap (up within 10 px vertically of down) at or below the last child's top, measured from
     * this view's top in window coordinates, focuses that child when it is an EditText. It then shows the keyboard and
     * consumes the event. Anything else falls through to normal scrolling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float touchMoveY = ev.getY();
                // A 10 px tolerance either way: down at 300 and up at 308 counts as a tap, up at
                // 312 does not.
                if (touchMoveY >= touchDownY - 10 && touchMoveY <= touchDownY + 10) {
                    int[] location = new int[2];
                    View localView = contentLayout.getChildAt(contentLayout.getChildCount() - 1);
                    localView.getLocationInWindow(location);
                    int[] selfLocation = new int[2];
                    getLocationInWindow(selfLocation);
                    // Window y of the last child minus this view's window y gives that child's top
                    // edge relative to this view, in the same frame as the touch y.
                    int lastChildEditBottom = location[1] - selfLocation[1];
                    if ((touchMoveY >= lastChildEditBottom)) {
                        if (localView instanceof EditText) {
                            EditText edit = (EditText) localView;
                            // The cursor jumps to the end only when the box was not already
                            // focused, so a focused box keeps its cursor position.
                            if (!edit.isFocused()) {
                                int textLength = edit.getText().length();
                                edit.setSelection(textLength);
                            }
                            edit.setFocusable(true);
                            edit.setFocusableInTouchMode(true);
                            edit.requestFocus();
                            InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(edit, 0);
                            if(keyboardShowListener != null) {
                                keyboardShowListener.onKeyboardShow();
                            }
                            // The event is consumed here, so the ScrollView does not also handle
                            // this tap.
                            return true;
                        }
                    }
                }

                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 处理软键盘backSpace回退事件
     * @param editTxt 光标所在的文本输入框
     */
    private void handleDeleteAtLineStart(EditText editTxt) {
        // 删除键事件
        int selectionStart = editTxt.getSelectionStart();
        // 如果光标位于行首
        if (selectionStart == 0) {
            // For the first child, getChildAt(-1) returns null, so the first box never merges.
            int index = contentLayout.indexOfChild(editTxt);
            // 如果前一个View是EditText则合并文字
            View preView = contentLayout.getChildAt(index - 1);
            if (preView != null) {
                // An image item in front of the box leaves both the image and the box as they are.
                if(preView instanceof RelativeLayout) {
                }else if (preView instanceof EditText) {
                    //获得两个 EditText 的内容并合并
                    EditText preEditText = (EditText) preView;
                    String str1 = preEditText.getText().toString();
                    CharSequence str2 = editTxt.getText().toString();
                    contentLayout.removeView(editTxt);
                    String mergeText = str1 + str2;
                    CharSequence text;
                    // Blank text is set as it is; anything else is turned into emoji spans of
                    // emojiSize.
                    if (StringUtils.isBlank(mergeText)) {
                        text = mergeText;
                    } else {
                        text = EmojiManager.getInstance().toEmojiText(getContext(), mergeText, emojiSize, 0);
                    }
                    preEditText.setText(text);
                    preEditText.requestFocus();
                    // The cursor lands at the join: a previous box "ab" and this box "cd" give
                    // "abcd" with the cursor at 2, just before "c".
                    preEditText.setSelection(str1.length(), str1.length());
                    lastFocusEditText = preEditText;
                }
            }
        }
    }

    /**
     * 删除item View，并将光标移到前一个vew
     * @param itemView
     */
    private void removeItemView(View itemView) {
        // The next sibling is read before any removal, because removing the image shifts every
        // later index down by one.
        focusIndex = contentLayout.indexOfChild(itemView);
        final View sibView = contentLayout.getChildAt(focusIndex + 1);
        // getEditorItems yields one item per child in the same order, so with baseIndex 0 the item
        // at focusIndex is this image, and its PictureUnit is dropped from the photo list.
        List<EditorItem> editorItems = getEditorItems();
        if(focusIndex >= baseIndex) {
            removePhoto(editorItems.get(focusIndex - baseIndex).pictureUnit);
            contentLayout.removeView(itemView);
            if (null != imageDeletedListener) {
                imageDeletedListener.onImageDeleted();
            }
            // A blank text box right after the image goes as well, so deleting an image between
            // two boxes leaves no empty box behind.
            if (null != sibView && (sibView instanceof EditText)
                    && StringUtils.isBlank(((EditText) sibView).getText().toString())) {
                contentLayout.removeView(sibView);
            }
        }
        // After both removals, the child at focusIndex - 1 is the box that came before the image.
        // For example, [text, image, blank text] with the image at 1 becomes [text], and index 0
        // takes focus.
        if(focusIndex >= baseIndex + 1) {
            //set the previous edittext focused
            View preView = contentLayout.getChildAt(focusIndex - 1);
            if (preView != null && preView instanceof EditText) {
                lastFocusEditText = (EditText)preView;
            }
        }

        if (lastFocusEditText != null) {
            // 请求焦点并将光标移到末尾
            String preStr = lastFocusEditText.getText().toString();
            lastFocusEditText.requestFocus();
            // The cursor moves to the end only for non-blank text; otherwise the box just takes
            // focus.
            if (StringUtils.isNotBlank(preStr)) {
                lastFocusEditText.setSelection(preStr.length());
            }
        }
    }

    @Override
    public void removeAllViews() {
        // Only the items are cleared; contentLayout stays attached as the ScrollView's one child.
        contentLayout.removeAllViews();
    }

    /** 删除最初始的edittext */
    public void removeContentEditText() {
        contentLayout.removeView(contentEditText);
    }

    public int getLastIndex() {
        // The child count is also the index just past the last item, so it works as an append
        // position for insertTextItem or insertImageItem.
        return contentLayout.getChildCount();
    }
    public EditText getLastFocusEditText() {
        return lastFocusEditText;
    }
    public EditText getContentEditText() {
        return contentEditText;
    }

    /**
     * Honeycomb 及以上版本使用此方法 插入删除增加动画
     */
    @TargetApi(11)
    private void setupLayoutTransition() {
        layoutTransition = new LayoutTransition();
        contentLayout.setLayoutTransition(layoutTransition);
        // 只有当LayoutTransition中的某个Animation对象的isRunning()返回true的时候，LayoutTransition的isRunning()才返回true。
        layoutTransition.addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void startTransition(LayoutTransition transition, ViewGroup container, View view ,int transitionType) {
            }

            @Override
            public void endTransition(LayoutTransition transition, ViewGroup container, View view ,int transitionType) {
                transition.isRunning();
            }
        });
        // Every animation type of the transition runs for 300 ms.
        layoutTransition.setDuration(300);
    }

    private EditText createEditText(String hint, int paddingTop) {
        // The box is inflated without a parent and tagged "view_type_text" so buildContent can
        // recognize it. paddingTop is also used as the bottom padding.
        EditText editText = (EditText) inflater.inflate(R.layout.item_hybrid_edittext,
                null);
        editText.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        editText.setHint(hint);
        editText.setTag("view_type_text");
        editText.setOnKeyListener(keyListener);
        editText.setOnFocusChangeListener(focusListener);
        editText.setOnClickListener(clickListener);
        editText.setOnTouchListener(touchListener);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // On each change, the characters of every text box are counted again, not just
                // those of the box that changed, and the total goes to the listener.
                int textCount = 0;
                int childCount = contentLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = contentLayout.getChildAt(i);
                    if (view instanceof EditText) {
                        EditText editText = (EditText) view;
                        Editable editable = editText.getText();
                        if(editable != null)
                            textCount += editable.length();
                        // s is the text that changed; any non-empty change clears the hint on
                        // every text box.
                        if (s != null && s.length() > 0) {
                            editText.setHint("");
                        }
                    }
                }

                if(textCountListener != null) {
                    textCountListener.onTextCount(textCount);
                }

                // When all boxes are empty, the hint comes back, but only on the initial box.
                if ((0 == textCount) && (contentEditText != null)) {
                    contentEditText.setHint(RichTextEditor.this.hint);
                }
            }
        });
        editText.setPadding(padding, paddingTop, padding, paddingTop);
        return editText;
    }

    /**
     * 生成图片项
     */
    private RelativeLayout createImageItem(boolean isGif) {
        RelativeLayout parentLayout = (RelativeLayout) inflater.inflate(
                R.layout.item_hybrid_edit_image, null);
        if(isGif) {
            parentLayout.setTag("view_type_gif");
        } else {
            parentLayout.setTag("view_type_image");
        }
        ImageView closeView = (ImageView) parentLayout.findViewById(R.id.image_close);
        closeView.setOnClickListener(deleteClickListener);
        return parentLayout;
    }

    private void computeImageSize(PictureUnit pictureUnit) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, not the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pictureUnit.localPath, options);
        // Width is checked first. A width over 4096 becomes 4096 and the height scales with it;
        // otherwise a height over 4096 is capped the same way. With integer division, 6000x3000
        // gives 4096x2048 and 3000x6000 gives 2048x4096.
        if (options.outWidth > 4096) {
            pictureUnit.width = 4096;
            pictureUnit.height = 4096 * options.outHeight / options.outWidth;
        } else if (options.outHeight > 4096) {
            pictureUnit.width = 4096 * options.outWidth / options.outHeight;
            pictureUnit.height = 4096;
        } else {
            pictureUnit.width = options.outWidth;
            pictureUnit.height = options.outHeight;
        }
        int orientation = ExifUtils.getRotateDegree(pictureUnit.localPath);
        // An EXIF rotation of 90 or 270 degrees swaps width and height, so they describe the image
        // as it is shown.
        if (orientation == 90 || orientation == 270 ) {
            int tempSize = pictureUnit.width;
            pictureUnit.width = pictureUnit.height;
            pictureUnit.height = tempSize;
        }
    }

    /**
     * 在光标位置插入图片
     */
    public void insertPicture(PictureUnit pictureUnit) {
        if(pictureUnit == null) return;
        computeImageSize(pictureUnit);
        // The focused box is split at its cursor, and both halves are trimmed.
        String lastEditStr = lastFocusEditText.getText().toString();
        int preCursorIndex = lastFocusEditText.getSelectionStart();
        String str2firstEdit = lastEditStr.substring(0, preCursorIndex).trim();

        int editIndex2Remove = contentLayout.indexOfChild(lastFocusEditText);
        /**
         * 找到焦点EditText控件的位置
         * 文字没有变动
         * 生成新的imageItem
         * 在特定位置插入控件
         */
        if (lastEditStr.length() == 0) {
            // An empty box stays where it is. The image goes right after it, then a new empty box
            // that takes focus; += 2 steps past the box and the image.
            insertImageItem(editIndex2Remove + 1, pictureUnit);
            editIndex2Remove += 2;
            lastFocusEditText = insertTextItem(editIndex2Remove, "");
            lastFocusEditText.requestFocus();
        } else {
            CharSequence showText;
            if (StringUtils.isBlank(str2firstEdit)) {
                showText = str2firstEdit;
            } else {
                showText = EmojiManager.getInstance().toEmojiText(getContext(), str2firstEdit, emojiSize, 0);
            }
            // For example, "hello world" with the cursor at 5: this box keeps "hello", the image
            // follows, and a new box gets "world" with the cursor at its start.
            lastFocusEditText.setText(showText);
            /**
             *  分割string，遗留拆分的EditText
             *  在拆分出来的内容EditText中间插入ImageView
             */
            String str2secondEdit = lastEditStr.substring(preCursorIndex).trim();
            insertImageItem(editIndex2Remove + 1, pictureUnit);
            editIndex2Remove += 2;
            lastFocusEditText = insertTextItem(editIndex2Remove, str2secondEdit);
            lastFocusEditText.requestFocus();
            lastFocusEditText.setSelection(0);
        }

        scrollToTarget(this, lastFocusEditText);

    }

    /**
     * scrollview自动向下滑到底view的底部
     */
    private void scrollToTarget(final View scrollView, final View targetView) {
        // Posted to run after the current pass, once layout has measured the target. The offset is
        // the target's measured height minus the visible height, floored at 0: 1500 and 1000
        // scroll to 500. It uses the target's height, not its position.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            public void run() {
                if (scrollView == null || targetView == null) {
                    return;
                }
                //视图高度
                int viewHeight = targetView.getMeasuredHeight();
                //ScrollView显示高度
                int scrollViewHeight = scrollView.getHeight();

                int scrollY = viewHeight - scrollViewHeight;
                if (scrollY < 0) {
                    scrollY = 0;
                }
                scrollView.scrollTo(0, scrollY);
            }
        });
    }

    public EditText insertTextItem(int index, String content){
        // New boxes get no hint and 40 px of top and bottom padding.
        EditText editText = createEditText("", 40);
        // 添加新组件
        contentLayout.addView(editText, index);
        CharSequence showText;
        if (StringUtils.isBlank(content)) {
            showText = content;
        } else {
            showText = EmojiManager.getInstance().toEmojiText(getContext(), content, emojiSize, 0);
        }
        editText.setText(showText);
        int childCount = contentLayout.getChildCount();
        if (childCount == 0) {
            editText.setHint(hint);
        }
        return editText;
    }

    /**图片项*/
    public void insertImageItem(int index, PictureUnit pictureUnit) {
        // A null picture adds nothing.
        if(pictureUnit == null) {
            return;
        }
        RelativeLayout imageLayout;
        if (pictureUnit.getIsGif()) {
            imageLayout = createImageItem(true);
        } else {
            imageLayout = createImageItem(false);
        }

        TextView longPicFlag = (TextView) imageLayout.findViewById(R.id.tv_long_pic);
        // The long-picture label starts hidden and is shown only for very elongated images below.
        longPicFlag.setVisibility(View.GONE);

        RichImageView imageView = (RichImageView)imageLayout.findViewById(R.id.edit_imageView);
        imageView.setPictureUnit(pictureUnit);
        //调用Glide加载图片
        if(UtilsFile.isExist(pictureUnit.localPath)) {
            loadImageFile(new File(pictureUnit.localPath), imageView, pictureUnit);
        }else {
            if (!StringUtils.isBlank(pictureUnit.url)) {
                loadImageUrl(pictureUnit.url, imageView, pictureUnit);
            }
        }

        int imageWidth;
        int imageHeight;
        // Narrower than the screen: landscape images are stretched to screen width; portrait
        // images taller than the screen width fit a square of that side; the rest keep their size.
        // Otherwise the longer side becomes screenWidth. With screenWidth 1080, 800x600 becomes
        // 1080x810, and 2000x1000 becomes 1080x540.
        if (pictureUnit.width < screenWidth) {
            if (pictureUnit.width > pictureUnit.height) {
                imageWidth = screenWidth;
                imageHeight = screenWidth * pictureUnit.height / pictureUnit.width;
            } else if (pictureUnit.height > screenWidth) {
                imageWidth = screenWidth * pictureUnit.width / pictureUnit.height;
                imageHeight = screenWidth;
            } else {
                imageWidth = pictureUnit.width;
                imageHeight = pictureUnit.height;
            }
        } else {
            if (pictureUnit.width < pictureUnit.height) {
                imageWidth = screenWidth * pictureUnit.width / pictureUnit.height;
                imageHeight = screenWidth;
            } else {
                imageWidth = screenWidth;
                imageHeight = screenWidth * pictureUnit.height / pictureUnit.width;
            }
        }
        // Wider than the screen and more than three times as wide as high gives a fixed
        // screenWidth by half box plus the label; 4000x1000 at 1080 gives 1080x540. The tall case
        // mirrors this.
        if (pictureUnit.width > screenWidth && pictureUnit.width > pictureUnit.height * 3) {
            imageWidth = screenWidth;
            imageHeight = screenWidth / 2;
            longPicFlag.setVisibility(View.VISIBLE);
        } else if (pictureUnit.height > screenWidth && pictureUnit.height > pictureUnit.width * 3) {
            imageWidth = screenWidth / 2;
            imageHeight = screenWidth;
            longPicFlag.setVisibility(View.VISIBLE);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imageWidth, imageHeight);
        imageView.setLayoutParams(layoutParams);

        contentLayout.addView(imageLayout, index);

    }

    /**
     * 获取编辑器中所有文字项和图片项
     */
    public List<EditorItem> getEditorItems() {
        // One item per child, in order. Type 0 carries the text and type 1 the PictureUnit; a
        // child of neither kind keeps type 0 with null text.
        List<EditorItem> editorItems = new ArrayList<>();
        int childCount = contentLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = contentLayout.getChildAt(i);
            EditorItem editorItem = new EditorItem();
            if (itemView instanceof EditText) {
                EditText item = (EditText) itemView;
                editorItem.type = 0;
                editorItem.text = item.getText().toString();
            } else if (itemView instanceof RelativeLayout) {
                RichImageView item = (RichImageView)itemView.findViewById(R.id.edit_imageView);
                editorItem.type = 1;
                editorItem.pictureUnit = item.getPictureUnit();
            }
            editorItems.add(editorItem);
        }
        return editorItems;
    }

    public String buildContent() {
        // Serializes by tag: text boxes become <text>raw text</text>, images
        // <image>fid,width,height</image>, and GIFs <gif>url,width,height@@gifUrl</gif>; children
        // with other tags are skipped. A box "hi" then an image with fid a1 at 800x600 gives
        // "<text>hi</text><image>a1,800,600</image>".
        StringBuilder content = new StringBuilder();
        int childCount = contentLayout.getChildCount();
        for (int i=0;i<childCount;i++){
            View itemView = contentLayout.getChildAt(i);
            String tag = (String) itemView.getTag();
            if("view_type_text".equals(tag)) {
                EditText item = (EditText) itemView;
                content.append("<text>");
                content.append(item.getText().toString());
                content.append("</text>");
            } else if("view_type_image".equals(tag)) {
                RichImageView item = (RichImageView)itemView.findViewById(R.id.edit_imageView);
                content.append("<image>");
                // Width and height come from the PictureUnit, so they are the capped and
                // rotation-swapped values from computeImageSize, not the displayed size.
                content.append(String.format("%s,%d,%d", item.getPictureUnit().fid, item.getPictureUnit().width, item.getPictureUnit().height));
                content.append("</image>");
            } else if("view_type_gif".equals(tag)){
                RichImageView item = (RichImageView)itemView.findViewById(R.id.edit_imageView);
                content.append("<gif>");
                content.append(String.format("%s,%d,%d@@%s", item.getPictureUnit().url, item.getPictureUnit().width, item.getPictureUnit().height, item.getPictureUnit().gifUrl));
                content.append("</gif>");
            }
        }
        return content.toString();
    }

    public String getPlainText() {
        // Text boxes are joined with newlines and the result is trimmed, so empty boxes only add
        // blank lines between others.
        StringBuilder content = new StringBuilder();
        int childCount = contentLayout.getChildCount();
        for (int i=0;i<childCount;i++){
            View itemView = contentLayout.getChildAt(i);
            if(itemView instanceof  EditText) {
                EditText item = (EditText) itemView;
                content.append(item.getText().toString());
                content.append("\n");
            }
        }
        return content.toString().trim();
    }

    /**网络*/
    private void loadImageUrl(String url, ImageView target, PictureUnit pictureUnit) {
        // A loading placeholder shows while fetching and a fallback drawable on error. The image
        // is center-cropped to the view and then given rounded corners, with the indicator padding
        // as the radius.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_game_loading).error(R.drawable.bg_empty);
        requestOptions = requestOptions.transform(new MultiTransformation<Bitmap>(new CenterCrop(),
                new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.indicator_internal_padding))));
        Glide.with(context).load(UtilsUri.getUriOrNull(url)).apply(requestOptions).into(target);
    }

    /** 本地文件 */
    private void loadImageFile(File file, ImageView target, PictureUnit pictureUnit) {
        // Same request options as loadImageUrl, but the source is a local file.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_game_loading).error(R.drawable.bg_empty);
        requestOptions = requestOptions.transform(new MultiTransformation<Bitmap>(new CenterCrop(),
                new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.indicator_internal_padding))));
        Glide.with(context).load(file).apply(requestOptions).into(target);
    }

    public void addPhoto(PictureUnit pictureUnit) {
        // Null is ignored, and no more entries are accepted once the list holds 9; duplicates are
        // not checked.
        if(pictureUnit !=null && pictureUnits.size() < 9) {
             pictureUnits.add(pictureUnit);
        }
    }

    public void removePhoto(PictureUnit pictureUnit) {
        // Removes the first entry that equals the given unit.
        pictureUnits.remove(pictureUnit);
    }

    public void clearItems() {
        // The first child is kept and everything after it is removed, walking backwards so each
        // index stays valid while children shift. The kept child's text is not touched.
        pictureUnits.clear();
        int childCount = contentLayout.getChildCount();
        // 从后往前删除，避免删除后下标错位
        for(int i = childCount - 1; i >= baseIndex + 1; i--) {
            View view = contentLayout.getChildAt(i);
            contentLayout.removeView(view);
        }
    }

    public ArrayList<PictureUnit> getExistPhotos() {
        ArrayList<PictureUnit> existPics = new ArrayList<>();
        // Only photos with a non-blank local path whose file exists are returned.
        for(PictureUnit pictureUnit : pictureUnits) {
            if(!StringUtils.isBlank(pictureUnit.localPath) && UtilsFile.isExist(pictureUnit.localPath)) {
                existPics.add(pictureUnit);
            }
        }
        return existPics;
    }

    /** 软键盘弹出监听*/
    public interface OnKeyboardShowListener {
        void onKeyboardShow();
    }
    /** 设置软键盘弹出监听*/
    public void setOnKeyboardShowListener(OnKeyboardShowListener listener) {
        this.keyboardShowListener = listener;
    }

    public interface OnTextCountListener {
        /**
         * Receives the total character count across all text boxes after each edit.
         */
        void onTextCount(int count);
    }
    public void setITextCountListener(OnTextCountListener listener) {
        this.textCountListener = listener;
    }
    /**图片删除监听接口*/
    public interface OnImageDeletedListener {
        void onImageDeleted();
    }
    public void setOnImageDeletedListener(OnImageDeletedListener listener) {
        this.imageDeletedListener = listener;
    }

    public class EditorItem {
        /**
         * 0 for text, 1 for an image; only the field that matches the type is filled in.
         */
        public int type;
        public String text;
        public PictureUnit pictureUnit;
    }
}
