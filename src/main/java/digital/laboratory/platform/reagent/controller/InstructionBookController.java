/*
 * Handles REST calls under /instruction_book for InstructionBook records, sending each lookup,
 * page, insert, update and delete through the injected InstructionBookService. Each handler first
 * takes the caller from the request's OAuth2 authentication as a DLPUser, and the page query uses
 * that user's id to scope results. A @pms permission expression is checked for every endpoint
 * before the method runs. Write endpoints map the service's boolean outcome to R.ok or R.failed
 * with a fixed message and the entity involved.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.InstructionBook;
import digital.laboratory.platform.reagent.service.InstructionBookService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.security.Principal;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* <p>
    * (标准物质期间核查指导书) 前端控制器
    * </p>
*/
@RestController
@RequestMapping("/instruction_book")
@Api(value = "instruction_book", tags = "(标准物质期间核查指导书)管理")
public class InstructionBookController{

    /**
     * Assigned once through the constructor and used by every handler for storage.
     */
    private final  InstructionBookService instructionBookService;




    /**
    * 通过id查询
    *
    * @param instructionBookId id
    * @return R
    */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{instructionBookId}")
    @PreAuthorize("@pms.hasPermission('reagent_instruction_book_get')")
    public R<InstructionBook> getById(@PathVariable("instructionBookId") String instructionBookId,HttpServletRequest theHttpServletRequest) {
    // Returns null for an unauthenticated request, and the following cast then fails, so the
    // caller must arrive with an OAuth2 token.
    Principal principal = theHttpServletRequest.getUserPrincipal();
    // Throws ClassCastException unless the inner user principal is a DLPUser.
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // Yields null when the id matches no row; that null is still returned inside R.ok.
    InstructionBook instructionBook =instructionBookService.getById(instructionBookId);
    return R.ok(instructionBook);
    }


    /**
    * 分页查询
    * @param page 分页对象
    * @param instructionBook (标准物质期间核查指导书)
    * @return
    */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    @PreAuthorize("@pms.hasPermission('reagent_instruction_book_get')")
    public R<IPage<InstructionBook>> getInstructionBookPage(Page<InstructionBook> page, InstructionBook instructionBook,HttpServletRequest theHttpServletRequest)

        {
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // Spring binds current page and size from the query string; only rows created by this caller
    // are returned, sorted by create_time descending.
    IPage<InstructionBook> instructionBookSList = instructionBookService.page(page, Wrappers.<InstructionBook>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time"));
    return R.ok(instructionBookSList);
    }


    /**
    * 添加
    * @param instructionBook (标准物质期间核查指导书)
    * @return R
    */
    @SysLog("新增(标准物质期间核查指导书)")
    @ApiOperation(value = "新增(标准物质期间核查指导书)", notes = "新增(标准物质期间核查指导书)")
    @PostMapping
    @PreAuthorize("@pms.hasPermission('reagent_instruction_book_add')")
    public R<InstructionBook> postAddObject(@RequestBody InstructionBook instructionBook,HttpServletRequest theHttpServletRequest) {
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

      // Replaces any client-supplied id with an upper-cased 32-character UUID without hyphens, so
      // an id field sent in the body is ignored.
      instructionBook.setInstructionBookId(IdWorker.get32UUID().toUpperCase());
      // On a false result the body, now holding the generated id, is returned in R.failed.
      if (instructionBookService.save(instructionBook)) {
        return R.ok(instructionBook, "对象创建成功");
        } else {
        return R.failed(instructionBook, "对象创建失败");
        }
    }


    /**
    * 修改
    * @param instructionBook (标准物质期间核查指导书)
    * @return R
    */
    @SysLog("修改(标准物质期间核查指导书)")
    @ApiOperation(value = "修改(标准物质期间核查指导书)", notes = "修改(标准物质期间核查指导书)")
    @PutMapping
    @PreAuthorize("@pms.hasPermission('reagent_instruction_book_edit')")
    public R<InstructionBook> putUpdateById(@RequestBody InstructionBook instructionBook,HttpServletRequest theHttpServletRequest) {
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // The row is chosen by the primary key in the request body; no matching row gives false
        // and thus R.failed.
        if (instructionBookService.updateById(instructionBook)) {
            return R.ok(instructionBook, "保存对象成功");
        } else {
            return R.failed(instructionBook, "保存对象失败");
        }
    }


    /**
    * 通过id删除
    *
    * @param instructionBookId id
    * @return R
    */
    @SysLog("通过id删除(标准物质期间核查指导书)")
    @ApiOperation(value = "通过id删除(标准物质期间核查指导书)", notes = "通过id删除(标准物质期间核查指导书)")
    @DeleteMapping("/{instructionBookId}")
    @PreAuthorize("@pms.hasPermission('reagent_instruction_book_del')")
    public R<InstructionBook> deleteById(@PathVariable String instructionBookId,HttpServletRequest theHttpServletRequest) {
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // Loaded first so the deleted record can be echoed in the response; null if the id is unknown.
    InstructionBook oldInstructionBook=instructionBookService.getById(instructionBookId);
        // Returns false for an unknown id, producing R.failed with null data.
        if (instructionBookService.removeById(instructionBookId)) {
            return R.ok(oldInstructionBook, "对象删除成功");
        } else {
            return R.failed(oldInstructionBook, "对象删除失败");
        }
    }

    /**
     * The only constructor, which Spring uses to supply the service.
     */
    public InstructionBookController(final InstructionBookService instructionBookService) {
        this.instructionBookService = instructionBookService;
    }

}
