/*
 * Holds an Object array and can fill it with the reverse of another array, returning the stored
 * array.
 */
package daldaLin;

public final class ArrayReverser {
	public Object[] array;
	
	public ArrayReverser(){
		array = new Object[0];
	}
	
	public ArrayReverser(int Length){
		array = new Object[Length];
	}
	
	public ArrayReverser(Object[] Array){
		array = Array;
	}
	
	/**
	 * Replaces the stored array with a new one and leaves the argument unchanged; [a, b, c] gives
	 * [c, b, a].
	 */
	public Object[] ReverseArray(Object[] Array){
		array = new Object[Array.length];
		for(int a = 0; a < Array.length; a++){
			array[Array.length - 1 - a] = Array[a];
		}

		return array;
	}
	
	public int Length(){
		return array.length;
	}
	
	public void set(Object[] Array){
		array = Array;
	}
	
	public Object[] get(){
		return array;
	}
}
