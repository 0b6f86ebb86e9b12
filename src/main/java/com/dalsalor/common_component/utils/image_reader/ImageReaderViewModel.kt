/*
 * An empty view model; SaveClickListener uses its viewModelScope to run saves.
 */
package com.dalsalor.common_component.utils.image_reader

import com.dalsalor.common_component.base.BaseViewModel

class ImageReaderViewModel : BaseViewModel() {
}
