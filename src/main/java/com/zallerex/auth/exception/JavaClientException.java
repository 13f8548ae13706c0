/*
 * A checked wrapper that stores the underlying exception in myException, while getCause() stays
 * null unless initCause is called. toString gives the message without the class name, for example
 * "read failed,Connection reset".
 */
package com.zallerex.auth.exception;

/**
 * 
 * @see 此类用于，对jsse提供的个个方法，调用抛出的异常，进行统一包装
 */
public class JavaClientException extends Exception {
	
	private static final long serialVersionUID = 1L;
	
	Throwable myException;
	
	  public JavaClientException(String errorMsg) {
	    super(errorMsg);
	    
	  }
	  public JavaClientException(String errorMsg,Exception e) {
		    super(errorMsg);
		    myException=e;
		    
	  }
	  public String getDetailMessage() {
		  if (myException != null)
		      return myException.getMessage();
		    return null;	    
	  }
	  public String toString(){
		String s=getMessage();
		if (myException!=null)
		  s= s+","+myException.getMessage();
		return s;		  
	  }
	  /**
	   * When there is no wrapped exception, this falls back to this exception's own stack trace,
	   * so something is always printed.
	   */
	  public void printStackTrace(){
		if (myException!=null)
		  myException.printStackTrace();
		else
		  super.printStackTrace();
				  
	  }
	  
	  public Throwable getMyException() {
			return myException;
		}
	  public void setMyException(Throwable myException) {
			this.myException = myException;
		}
}
