package app.contract.sign

import com.dalmevio.tangshan.model.vo.ManagerDingDTO

// The result of the notification is not used.
suspend fun executeInformManager(viewModel: SignContractViewModel, dto: ManagerDingDTO?) {
    // Failures are ignored here, so the UI never learns whether the notification went out.
    getRepository(viewModel).informManagerDing(dto)
}
