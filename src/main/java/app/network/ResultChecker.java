package app.network;

import h.d.x0.o;

/**
 * 结果检验者
 */
public final class ResultChecker implements o {
  /**
   * Shared stateless instance; every call goes through ApiClient.checkResult.
   */
  public static final ResultChecker INSTANCE = new ResultChecker();

  @Override
  public Object apply(Object o) throws Exception {
    return ApiClient.checkResult(o);
  }
}
