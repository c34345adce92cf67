/*
 * Forwards the DTO to informManagerDing and discards the result, so callers cannot tell success
 * from failure.
 */
package app.house.property

import com.dalmevio.tangshan.model.vo.ManagerDingDTO

/***
 * 通知经理
 */
 class InformManagerDingCoroutine(private val viewModel: HousePropertyViewModel,
                                   private val dto: ManagerDingDTO
 ) {
     suspend fun run() {
         viewModel.repository.informManagerDing(dto)
     }
 }
