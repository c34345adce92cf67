package app.valvania.repository

import com.dalmevio.tangshan.model.dto.zqvr.ValvaNiaTokenDTO
import com.dalmevio.tangshan.model.vo.zqvr.ValvaNiaTokenVO
import com.galveren.network.client.base.ZQVRBaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** The VR viewing platform's token service (answers in the ZQVR envelope: code, msg, data, detail). */
interface ValvaNiaService {

    /** 看房令牌 */
    @POST("v1/website/vr/valvania/token")
    suspend fun getValvaNiaToken(@Body valvaNiaTokenDTO: ValvaNiaTokenDTO): ZQVRBaseResponse<ValvaNiaTokenVO>
}
