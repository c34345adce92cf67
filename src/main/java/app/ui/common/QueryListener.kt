/*
 * A single-method callback that receives a built Query.
 */
package app.ui.common

import com.dalmevio.tangshan.model.common.Query

interface QueryListener {
  fun onQuery(query:Query)
}
