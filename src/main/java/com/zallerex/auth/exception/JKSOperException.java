/*
 * A checked exception that keeps the wrapped exception in its own field myException rather than as
 * the Throwable cause. toString appends that exception's message after a comma, and
 * getDetailMessage returns only that message, or null when there is none.
 */
package com.zallerex.auth.exception;

public class JKSOperException extends Exception {
	  Throwable myException;
	  
	  public JKSOperException(String errorMsg) {
	    super(errorMsg);
	    
	  }
	  public JKSOperException(String errorMsg,Exception e) {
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
		  s=s+","+myException.getMessage();
		return s;		  
	  }
	  /**
	   * This prints only the wrapped exception's trace, and prints nothing at all when myException
	   * is null.
	   */
	  public void printStackTrace(){
		if (myException!=null)
		  myException.printStackTrace();
				  
	  }
	  
	  public Throwable getMyException() {
			return myException;
		}
	  public void setMyException(Throwable myException) {
			this.myException = myException;
		}
	}
