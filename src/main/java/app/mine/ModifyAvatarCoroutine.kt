/*
 * Uploads a new avatar value and, on success, mirrors it into PersonalViewModel state.
 */
package app.mine

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.AvatarModifyDTO

/**
 * 个人头像修改
 */
suspend fun PersonalViewModel.ModifyAvatarCoroutine(avatar: String) {
    val result = repository.modifyAvatar(AvatarModifyDTO(avatar))
    when (result) {
        is BaseResult.Success -> {
            // Stores the argument that was sent, not anything from the response.
            updateState { copy(avatar = avatar) }
        }
        is BaseResult.Error -> {
        }
    }
}
