/*
 * Holds the bound layout of one address row.
 */
package com.dalsalor.common_component.dialog.address.adapter

import androidx.recyclerview.widget.RecyclerView

import viewbinding.ActionTask

class AddressItemViewHolder(
    val binding: ActionTask
): RecyclerView.ViewHolder(binding.root)
