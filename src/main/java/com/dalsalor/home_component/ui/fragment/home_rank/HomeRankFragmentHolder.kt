/*
 * Ties a HomeRankFragment to a PageScrollListener subclass and keeps the fragment as a public
 * property.
 */
package com.dalsalor.home_component.ui.fragment.home_rank

import homerank.PageScrollListener

class HomeRankFragmentHolder(val fragment: HomeRankFragment): PageScrollListener()
