/*
 * Base of a reactive type that delivers one value or an error. Operators wrap the current Single,
 * and subscription runs through subscribeActual as in Completable. A failure during subscription
 * is only logged before being wrapped in a NullPointerException, without the RxErrors report that
 * Completable makes.
 */
package app.reactive;

import app.disposables.Disposable;
import app.errors.ErrorLogger;
import app.functions.ResultConsumer;
import app.observers.ConsumerSingleObserver;
import app.single.SingleObserveOn;
import app.single.SingleSubscribeOn;

public abstract class Single<T> {

   public final Single<T> subscribeOn(Scheduler scheduler) {
	   if (scheduler == null) {
		   throw new NullPointerException("scheduler is null");
	   }
	   return new SingleSubscribeOn<>(this, scheduler);
   }
   
   public final Disposable subscribe(ResultConsumer<? super T> onSuccess, ResultConsumer<? super Throwable> onError) {
	   	// The two consumers are adapted into an observer that is also the returned Disposable.
	   	ConsumerSingleObserver<T> consumerSingleObserver = new ConsumerSingleObserver<>(onSuccess, onError);
	   	subscribe(consumerSingleObserver);
	   	return consumerSingleObserver;
   }
   
   public final void subscribe(SingleObserver<? super T> observer) {
	   try {
		   subscribeActual(observer);
		   return;
	   } catch (NullPointerException e) {
		   throw e;
	   } catch (Throwable e) {
		   ErrorLogger.log(e);
		   NullPointerException npe = new NullPointerException("subscribeActual failed");
		   npe.initCause(e);
		   throw npe;
	   }
   }
   public final Single<T> observeOn(Scheduler scheduler) {
	   if (scheduler == null) {
		   throw new NullPointerException("scheduler is null");
	   }
	   
	   return new SingleObserveOn<>(this, scheduler);
	}
   
   public abstract void subscribeActual(SingleObserver<? super T> singleObserver);
}
