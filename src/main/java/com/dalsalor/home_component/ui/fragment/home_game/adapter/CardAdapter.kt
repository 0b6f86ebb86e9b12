/*
 * Maps each home-feed card to a view type, builds a holder with the matching layout binding, and
 * fills that holder from the card at bind time. getItemViewType turns the card's type code into a
 * view-type code, and onCreateViewHolder decodes it again through HomeCardType.fromType, so both
 * must agree on every code. onBindViewHolder then branches on the holder's class, not on the view
 * type. The payload overload lets discount cards refresh only their inner game list without
 * redoing the rest of the bind.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.R as CommonR
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.extension.isFractional
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.extension.setLabelData
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import com.dalsalor.common_component.widgets.load_more.LoadMoreClickListener
import com.dalsalor.compat_component.mvp.ui.activity.ClickHandler
import com.dalsalor.data_component.data.HomeCardBean
import com.dalsalor.data_component.enums.HomeCardType
import com.dalsalor.home_component.R
import com.dalsalor.home_component.ui.widget.HomeMultipleCardDivider
import com.dalsalor.home_component.utils.HomeCardGameDataBinding
import app.home.binding.ActivityCoverBaseBinding
import app.home.binding.ListBinding
import app.home.binding.EmptyBinding
import app.home.binding.HomeCardGameInfoBinding
import app.home.binding.GameItemBaseBinding
import app.home.binding.PlaceholderBaseBinding
import app.home.binding.DiscountListBinding
import app.home.binding.IncludedRecyclerBaseBinding
import app.home.binding.IncludedLinearBaseBinding
import app.home.binding.GameCardBaseBinding
import app.home.binding.HomeTagBinding
import diff.DiffCallback

/**
 * 数据适配器
 */
class CardAdapter: BasePagingAdapter<HomeCardBean, RecyclerView.ViewHolder>(diffCallback = DiffCallback()){

    /**
     * A null item yields UNKNOWN, which onCreateViewHolder sends to its else branch as a
     * placeholder holder. Types without an explicit branch fall through to their own type code.
     */
    override fun getItemViewType(position: Int) = run {
        getItem(position)?.let { card ->
            when(val cardType = HomeCardType.fromType(card.type)) {
                HomeCardType.BANNER -> HomeCardType.BANNER.type
                HomeCardType.ACTION -> HomeCardType.ACTION.type
                HomeCardType.KEY_GAME -> HomeCardType.KEY_GAME.type
                HomeCardType.MULTIPLE_GAME -> HomeCardType.MULTIPLE_GAME.type
                HomeCardType.ACTIVITY -> HomeCardType.ACTIVITY.type
                HomeCardType.SINGLE_GAME -> {
                    // Example: a SINGLE_GAME card with a non-empty videoPath becomes
                    // SINGLE_GAME_VIDEO and is built as SingleGameViewHolder; with an empty path
                    // it becomes HomeGameCardViewHolder.
                    if (card.videoPath.isNotEmpty()) HomeCardType.SINGLE_GAME_VIDEO.type else HomeCardType.SINGLE_GAME.type
                }
                HomeCardType.DISCOUNT_GAME -> HomeCardType.DISCOUNT_GAME.type
                HomeCardType.FOUR_GAME -> HomeCardType.FOUR_GAME.type
                else -> cardType.type
            }
        } ?: HomeCardType.UNKNOWN.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When the item is null, nothing is rebound, so a recycled holder keeps the content from
        // its previous bind.
        val item = getItem(position) ?: return
        when(holder) {
            is HomeCardBannerViewHolder -> {
                holder.bannerViewPager.i = holder.bannerAdapter
                //设置轮播数据
                // 设置数据后需要比较两个集合是否需求更新
                if (holder.bannerViewPager.data != item.bannerList) {
                    // The list is passed only when it differs from the pager's current data, so
                    // rebinding the same banners makes no call.
                    holder.bannerViewPager.b(item.bannerList)
                }
                val size = item.bannerList.size
                val margin = 24
                val slides = size
                // One 8dp gap sits between each pair of slides. For an empty list this is -8dp,
                // which keeps minSpaceLength negative and forces the first branch.
                val space = (size - 1) * dpToPxInt(8)
                val totalMargin = dpToPxInt(margin)
                val display = DisplayLoginUtil.screenWidth - totalMargin
                // Worked example at one pixel per dp on a 360px screen: display is 336. Five
                // slides need 5*24+4*8 = 152, which is below 336, so both values become 24.
                // Fourteen slides need 14*24+13*8 = 440, so the else branch gives (336-104)/14 =
                // 16.
                val minSpaceLength = (slides * totalMargin + space)
                // 按可用宽度设置指示器滑块的宽度
                if (minSpaceLength < display) {
                    val sliderWidth = dpToPxInt(margin).toFloat()
                    // The same options object is fetched in each branch, and both of its fields
                    // always get an equal value.
                    val options = holder.bannerViewPager.g.a().m
                    options.i = sliderWidth
                    options.j = sliderWidth
                } else {
                    // Integer division truncates. slides cannot be zero here, because zero slides
                    // always take the first branch.
                    val spaceLength: Int = (display - space) / slides
                    val options = holder.bannerViewPager.g.a().m
                    options.i = spaceLength.toFloat()
                    options.j = spaceLength.toFloat()
                }

            }
            is HomeCardRecyclerViewHolder -> {
                // At most five entries are shown. The span count equals the entry count (at least
                // one), so all of them share a single row.
                val subjectList = item.subjectList.take(5)
                // A new GridLayoutManager is created on every bind, so the span count follows the
                // current entry count.
                holder.binding.recyclerView.run {
                    layoutManager =
                        GridLayoutManager(context, subjectList.size.coerceAtLeast(1))
                }
                holder.adapter.submitList(subjectList)
            }
            is HomeKeyGameViewHolder -> {
                // A card with no keygameVo returns early, which leaves the recycled views as they
                // were last bound.
                val keyGame = item.keygameVo ?: return
                holder.binding.run {
                    ivGameIcon.loadImage(keyGame.gameicon)
                    gameName.setGameName(
                        keyGame.realGamename,
                        keyGame.suffixGamename
                    )
                    tvClassifyTag.run {
                        isVisible = keyGame.tagList.isNotEmpty()
                        // Only the first tag is shown. The view is hidden when the list is empty,
                        // so its null text never shows.
                        text = keyGame.tagList.firstOrNull()
                    }
                    tvOpenServer.run {
                        isVisible = keyGame.openServerTimeStr.isNotEmpty()
                        text = keyGame.openServerTimeStr
                    }
                    // Activity labels are filtered by HomeCardKeyGameFilter and named by
                    // HomeCardKeyGameTagNameMapper before display.
                    labelTags.setLabelData(
                        keyGame.activityTagList,
                        labelEnable = HomeCardKeyGameFilter,
                        labelName = HomeCardKeyGameTagNameMapper
                    )
                    viewDiscount.run {
                        // The badge is shown only when isFractional holds for the discount. The
                        // value is scaled by ten for display, so 0.5 is shown as 5.
                        isVisible = keyGame.discount.isFractional()
                        this.setNumberText(keyGame.discount * 10)
                    }
                    // A fresh listener is attached on each bind, capturing this card's keyGame
                    // together with the holder.
                    root.setOnClickListener(KeyGameClickListener(root,holder,keyGame))
                }
            }
            is HomeCardViewHolder -> {
                holder.also {
                    // The holder stores the title wrapped between fixed prefix and suffix
                    // characters, while trackingKey keeps the bare title.
                    it.title = "\u5361\u7247\uff08" + item.title + "\uff09"
                    it.keyId = item.keyId
                    it.trackingKey = item.title
                }
                holder.binding.run {
                    icon.loadImageWithOptions(
                        item.pic,
                        topLeftRadius = dpToPxInt(2),
                        topRightRadius = dpToPxInt(2)
                    )
                    icon.setOnClickListener(CardImageClickListener(icon,item,holder))
                    layoutTitle.run {
                        tvTitle.text = item.title
                        // Only visibility depends on linkType; the click listener is attached
                        // whatever the value.
                        llMore.isVisible = item.linkType != 0
                        llMore.setOnClickListener(CardClickListener(llMore,item,holder))
                    }
                    val data = item.cardGameList
                    gameContainer.run {
                        isVisible = data.isNotEmpty()
                        // 清除之前添加的所有view
                        removeAllViews()
                        if (data.isNotEmpty()) {
                            val inflater = LayoutInflater.from(root.context)
                            // A 4dp spacer becomes child 0. The divider index below counts this
                            // spacer.
                            val space = View(root.context)
                                .apply {
                                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPxInt(4))
                                }
                            addView(space)
                            val list = data.map { game ->
                                val itemBinding = GameItemBaseBinding.inflate(inflater)
                                val gameBinding = HomeCardGameInfoBinding.bind(itemBinding.root)
                                HomeCardGameDataBinding.bind(gameBinding, game)
                                val gameRoot = gameBinding.root
                                gameRoot.setOnClickListener(GameItemClickListener(gameRoot,itemBinding,game,holder))
                                itemBinding.root
                            }
                            list.forEach {
                                addView(it, HomeCardViewHolder.matchWidthParams)
                            }
                            // childCount includes the top spacer, so a value above 2 means at
                            // least two games. The single divider goes at index 2, between the
                            // first and second game. Example with three games: spacer, g1,
                            // divider, g2, g3, then the bottom spacer.
                            if (childCount > 2){
                                val divider = HomeMultipleCardDivider(root.context)
                                    .apply {
                                        setDividerColor(getColorResource(R.color.color_ebeef5))
                                        setCircleColor(getColorResource(R.color.color_f1f3f7))
                                    }
                                addView(divider, 2,HomeCardViewHolder.marginLayoutParams)
                            }

                            // The 12dp bottom spacer is appended after the divider insertion, so
                            // it always stays last.
                            val spaceBottom = View(root.context)
                                .apply {
                                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPxInt(12))
                                }
                            addView(spaceBottom)
                        }
                    }
                }
            }
            is HomeCardSpacerViewHolder -> {
                holder.binding.run {
                    coverImage.loadImageWithOptions(
                        item.pic,
                        bottomLeftRadius = dpToPxInt(2),
                        bottomRightRadius = dpToPxInt(2)
                    )
                    val title = item.title
                    nameText.run {
                        text = title
                        // The name is set every time but shown only when showTitle equals 1.
                        isVisible = item.showTitle == 1
                    }
                    // ClickHandler receives the holder, the code 14 and the whole card.
                    root.setOnClickListener(ClickHandler(holder,14,item))
                }
            }
            is HomeGameCardViewHolder -> {
                // Like the key-game branch, a missing singleGameVo returns before anything is
                // bound.
                val gameInfo = item.singleGameVo ?: return
                holder.binding.run {
                    cover.loadImageWithOptions(
                        item.pic,
                        bottomLeftRadius = dpToPxInt(2),
                        bottomRightRadius = dpToPxInt(2)
                    )
                    // The game-info block is bound onto the included layoutGameInfo, so its clicks
                    // and the cover clicks go to two separate listeners built from the same card
                    // and game.
                    val gameBinding = HomeCardGameInfoBinding.bind(layoutGameInfo)
                    HomeCardGameDataBinding.bind(gameBinding, gameInfo)
                    val gameRoot = gameBinding.root
                    gameRoot.setOnClickListener(GameClickListener(gameRoot,holder,item,gameInfo))

                    cover.setOnClickListener(GameImageClickListener(cover, holder,item,gameInfo))
                }
            }
            is SingleGameViewHolder -> {
                val gameInfo = item.singleGameVo ?: return
                holder.binding.run {
                    // The thumbnail is set before setUp receives the video path. Both calls repeat
                    // on every full bind.
                    videoPlayer.setThumbView(item.pic)

                    videoPlayer.setUp(item.videoPath)

                    val gameBinding = HomeCardGameInfoBinding.bind(layoutGameInfo)
                    HomeCardGameDataBinding.bind(gameBinding, gameInfo)
                    val gameRoot = gameBinding.root
                    gameRoot.setOnClickListener(SingleGameClickListener(gameRoot,gameBinding,item,gameInfo))
                }
            }
            is HomeDiscountGameViewHolder -> {
                holder.binding.run {
                    // Tracking data is stored on the inner list under track_node: the card id as a
                    // string plus the card title.
                    rvGame.setTag(
                        CommonR.id.track_node,
                        mutableMapOf(
                            Pair("tag_home_card_id", item.keyId.toString()),
                            Pair("tag_game_source_second", item.title)
                        )
                    )
                    // 开始倒计时
                    countDownView.endTimeKey = item.keyId
                    // The countdown is keyed by the card's keyId and started again on each full
                    // bind; payload-only binds skip it.
                    countDownView.startCountDown()
                    // 设置 header点击跳转
                    groupMore.isVisible = item.linkType != 0
                    // The container listener is attached regardless of linkType, which only
                    // controls groupMore's visibility.
                    frameContainer.setOnClickListener(LoadMoreClickListener(holder,11, item))
                    // The same list is submitted on the payload path in the payload overload of
                    // onBindViewHolder.
                    holder.adapter.submitList(item.discountDownloadEntityList)
                }
            }
            is HomeFourGameViewHolder -> {
                holder.binding.run {
                    rvGame.setTag(
                        CommonR.id.track_node,
                        mutableMapOf(
                            Pair("tag_home_card_id", item.keyId.toString()),
                            Pair("tag_game_source_second", item.title)
                        )
                    )
                    // The adapter is reassigned on every bind, unlike the discount holder, which
                    // attaches its adapter once at construction.
                    rvGame.adapter = holder.gameAdapter
                    holder.gameAdapter.submitList(item.cardGameList)
                    layoutTitle.run {
                        tvTitle.text = item.title
                        llMore.isVisible = item.linkType != 0
                        llMore.setOnClickListener(HomeCardClickListener(llMore, holder, item))
                    }
                }
            }
        }
    }

    /**
     * Any code not listed here, UNKNOWN included, gets the placeholder holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = run {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch must create the holder class that onBindViewHolder checks for that type.
        // Otherwise no when branch matches and the holder stays empty.
        when(HomeCardType.fromType(viewType)) {
            HomeCardType.BANNER -> {
                val binding = EmptyBinding.inflate(inflater, parent, false)
                HomeCardBannerViewHolder(binding)
            }
            HomeCardType.ACTION -> {
                val binding = ListBinding.inflate(inflater, parent, false)
                HomeCardRecyclerViewHolder(binding)
            }
            HomeCardType.KEY_GAME -> {
                val binding = GameItemBaseBinding.inflate(inflater, parent, false)
                HomeKeyGameViewHolder(binding)
            }
            HomeCardType.MULTIPLE_GAME -> {
                val binding = IncludedLinearBaseBinding.inflate(inflater, parent, false)
                HomeCardViewHolder(binding)
            }
            HomeCardType.ACTIVITY -> {
                val binding = ActivityCoverBaseBinding.inflate(inflater, parent, false)
                HomeCardSpacerViewHolder(binding)
            }
            HomeCardType.SINGLE_GAME -> {
                val binding = GameCardBaseBinding.inflate(inflater, parent, false)
                HomeGameCardViewHolder(binding)
            }
            HomeCardType.SINGLE_GAME_VIDEO -> {
                val binding = HomeTagBinding.inflate(inflater, parent,false)
                SingleGameViewHolder(binding)
            }
            HomeCardType.DISCOUNT_GAME ->{
                val binding = DiscountListBinding.inflate(inflater, parent, false)
                HomeDiscountGameViewHolder(binding)
            }
            HomeCardType.FOUR_GAME ->{
                val binding = IncludedRecyclerBaseBinding.inflate(inflater, parent, false)
                HomeFourGameViewHolder(binding)
            }
            else -> {
                val binding = PlaceholderBaseBinding.inflate(inflater, parent, false)
                HomeGamePlaceholderViewHolder(binding)
            }
        }
    }

    /**
     * Only a discount holder whose first payload equals HomeCardType.DISCOUNT_GAME takes the short
     * path: it resubmits the inner list and skips the tracking tag, the countdown restart and the
     * click setup. Every other case, including an empty payload list, defers to the superclass.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {

        // A null item returns before either path, so neither the superclass nor the inner list
        // sees the update.
        val item = getItem(position) ?: return
        if (holder !is HomeDiscountGameViewHolder || payloads.firstOrNull() != HomeCardType.DISCOUNT_GAME) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.adapter.submitList(item.discountDownloadEntityList)
        }
    }
}
