/*
 * A shared stateless Function that ApiClient's map step uses to run checkResult on every emitted
 * item.
 */
package app.network;

import io.reactivex.functions.Function;

/**
 * 结果检验者
 */
public final class ResultChecker implements Function {
  public static final ResultChecker INSTANCE = new ResultChecker();

  @Override
  public Object apply(Object o) throws Exception {
    return ApiClient.checkResult(o);
  }
}
