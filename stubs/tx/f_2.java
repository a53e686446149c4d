// Stand-in for the root shell library's output line callback (libsu, not served) under its short name f_2: a is
// handed each line the shell prints (MultiAdapter implements it for a shell job, looking for the job's end marker).
package tx;

public interface f_2 {
    void a(String line);
}
