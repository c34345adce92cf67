/*
 * Runs OCR on a card and publishes the recognition result, then shows a toast when the section
 * matching the card type is missing.
 */
package app.contract.sign

import app.ui.ext.toast
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.OcrCardDTO

suspend fun executeOcrCard(viewModel: SignContractViewModel, dto: OcrCardDTO?) {
    val result = getRepository(viewModel).ocrIdCardFrontInfo(dto)
    // Failures emit nothing here.
    if (result is BaseResult.Success) {
        viewModel.emitUiState(ocrFrontResult = result.data)
        // A successful call can still lack parsed data, so the type string picks which field must
        // be present; other types never toast.
        if (dto?.type == "身份证" && result.data?.cardInfoResultVO == null) {
            applicationOf(viewModel).toast("身份证号识别失败，请手动填写")
        }
        if (dto?.type == "房本" && result.data?.permitResultVO == null) {
            applicationOf(viewModel).toast("产权证号识别失败，请手动填写")
        }
    }
}
