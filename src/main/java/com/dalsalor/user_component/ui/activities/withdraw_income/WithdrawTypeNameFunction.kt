/*
 * Maps a WithdrawType to its typeName, for use as a (WithdrawType) -> String label function.
 */
package com.dalsalor.user_component.ui.activities.withdraw_income

import com.dalsalor.user_component.enums.WithdrawType

object WithdrawTypeNameFunction: (WithdrawType) -> String {
    override fun invoke(withdrawType: WithdrawType): String {
        return withdrawType.typeName
    }
}
